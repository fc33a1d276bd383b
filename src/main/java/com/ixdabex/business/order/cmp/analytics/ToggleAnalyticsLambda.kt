/*
 * Either writes an order id into an analytics builder (kind 0) or flips a boolean Compose state
 * (any other kind). The toggle path ignores p1.
 */
package com.ixdabex.business.order.cmp.analytics

import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

// Handles several callbacks, selected by [kind].
class ToggleAnalyticsLambda(
    val value: Any?,
    val kind: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) = when(kind) {
        0 -> {
            (p1 as AnalyticsInfoBuilder)
                .putString(StringAnalyticsConstants.orderId, value as String)
            Unit
        }
        else -> {
            value as MutableState<Boolean>
            // The state is read and then written, so two invokes in a row return it to its
            // original value.
            value.value = !value.value
            Unit
        }
    }
}
