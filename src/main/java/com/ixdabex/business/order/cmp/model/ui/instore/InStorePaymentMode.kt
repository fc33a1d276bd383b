/*
 * Models how an in-store order is paid. UPI and card are singletons, while cash carries the
 * collected amount and the change to return. Each mode reads its label from a lazy registry value,
 * and toString gives a fixed tag.
 */
package com.ixdabex.business.order.cmp.model.ui.instore

import com.ixdabex.business.order.provider.LazyServiceRegistry
import org.jetbrains.compose.resources.StringResource as u

/**
 * Payment mode options available for IN_STORE orders.
 *
 * @property label Display label shown in the UI
 */
sealed class InStorePaymentMode(val label: u) {

    /**
     * The label is read from the registry when this object is first initialized.
     */
    data object UpiMode : InStorePaymentMode(LazyServiceRegistry.upiIcon.value) {
        override fun toString(): String = "UPI"
    }

    data object CardMode : InStorePaymentMode(LazyServiceRegistry.cardIcon.value) {
        override fun toString(): String = "CARD"
    }

    /**
     * Each new CashMode reads cashIcon.value again, and both amounts default to 0.0.
     */
    data class CashMode(
        val collectedCash: Double = 0.0,
        val toReturnCash: Double = 0.0
    ) : InStorePaymentMode(LazyServiceRegistry.cashIcon.value) {
        /**
         * For example, CashMode(500.0, 20.0) prints CASH(collectedCash=500.0, toReturnCash=20.0).
         */
        override fun toString(): String = "CASH(collectedCash=$collectedCash, toReturnCash=$toReturnCash)"
    }
}
