package com.ixdabex.business.dev.playground.ui

import androidx.compose.runtime.MutableState

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Kind 0 writes the received text into a state; any other kind records the target as order data.
 */
class PlaygroundValueCallback(
    private val target: Any,
    private val kind: Int,
) : Function1<Any, Unit> {
    /**
     * Kind 0 needs a String value and a MutableState target; other kinds need an
     * AnalyticsInfoBuilder value and a String target. A mismatch throws ClassCastException.
     */
    override fun invoke(value: Any): Unit {
        when (kind) {
            0 -> {
                val text = value as String
                (target as MutableState<String>).value = text
            }
            else -> {
                (value as AnalyticsInfoBuilder).put(
                    StringAnalyticsConstants.orderData,
                    target as String,
                )
            }
        }
    }
}
