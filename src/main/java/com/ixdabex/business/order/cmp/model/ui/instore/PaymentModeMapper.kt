/*
 * Converts the UI payment choice into the network payment type.
 */
package com.ixdabex.business.order.cmp.model.ui.instore

import com.ixdabex.business.order.cmp.model.network.PaymentModeType

/**
 * The when is exhaustive over the sealed class, and cash amounts are dropped.
 */
internal fun InStorePaymentMode.toPaymentModeType(): PaymentModeType = when (this) {
    InStorePaymentMode.UpiMode -> PaymentModeType.UPI
    InStorePaymentMode.CardMode -> PaymentModeType.CARD
    is InStorePaymentMode.CashMode -> PaymentModeType.CASH
}
