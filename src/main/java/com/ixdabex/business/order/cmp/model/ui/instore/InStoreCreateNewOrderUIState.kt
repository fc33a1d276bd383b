/*
 * Sealed set of phases the order flow can be in: building the order, taking payment for an
 * orderId, and completed.
 */
package com.ixdabex.business.order.cmp.model.ui.instore

sealed class InStoreCreateNewOrderUIState {
    /**
     * Only isCtaEnabled must be given; isFetchingPrice and checkoutId default to false and null.
     */
    data class CreateOrderState(
        val isCtaEnabled: Boolean,
        val isFetchingPrice: Boolean = false,
        val checkoutId: String? = null,
    ) : InStoreCreateNewOrderUIState()

    data class OrderPaymentState(
        val orderId: String,
        val selectedPaymentType: InStorePaymentMode?,
        val showPaymentError: Boolean,
        val isCompletePaymentBtnEnabled: Boolean,
    ) : InStoreCreateNewOrderUIState()

    data class OrderCompletedState(val orderId: String) : InStoreCreateNewOrderUIState()
}
