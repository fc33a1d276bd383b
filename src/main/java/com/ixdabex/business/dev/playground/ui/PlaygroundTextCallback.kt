package com.ixdabex.business.dev.playground.ui

import androidx.compose.runtime.MutableState

import com.ixdabex.business.order.cmp.actions.OrderDetailsActions

/**
 * Kind 0 writes the received text into a state; any other kind forwards it to the order actions.
 */
class PlaygroundTextCallback(
    private val target: Any,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(text: Any): Unit {
        // The cast runs before the branch, so a non-String argument throws for every kind.
        val value = text as String
        when (kind) {
            0 -> {
                (target as MutableState<String>).value = value
            }
            else -> {
                (target as OrderDetailsActions).onCallCustomerClicked(
                    false,
                    value,
                )
            }
        }
    }
}
