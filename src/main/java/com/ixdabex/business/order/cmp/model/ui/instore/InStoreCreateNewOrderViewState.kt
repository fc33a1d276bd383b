/*
 * Immutable snapshot of the order screen, combining the current phase with the product list,
 * totals, phone and discount inputs and loader flags; every change goes through copy, as the two
 * loader helpers do.
 */
package com.ixdabex.business.order.cmp.model.ui.instore

/**
 * Phone number and discount each have an input and a submitted field, which can hold different
 * values at the same time.
 */
data class InStoreCreateNewOrderViewState(
    val uiState: InStoreCreateNewOrderUIState,
    val checkoutVersion: Int,
    val localCheckoutVersion: Int,
    val productList: List<InStoreCreateNewOrderProductData>,
    val subTotal: Double,
    val totalOrderPrice: Double,
    val userInputPhoneNumber: String?,
    val userSubmittedPhoneNumber: String?,
    val userInputDiscount: Double?,
    val userSubmittedDiscount: Double?,
    val orderDiscount: Double,
    val roundOff: Double,
    val isEditEnabled: Boolean,
    val showFullScreenLoader: Boolean,
    val selectedPaymentMode: String?,
    val loaderMessage: String?
) {
    /**
     * Start state: create-order phase with the CTA off, no products, zero totals and versions,
     * editing allowed, loader hidden.
     */
    constructor() : this(
        uiState = InStoreCreateNewOrderUIState.CreateOrderState(isCtaEnabled = false),
        checkoutVersion = 0,
        localCheckoutVersion = 0,
        productList = emptyList(),
        subTotal = 0.0,
        totalOrderPrice = 0.0,
        userInputPhoneNumber = null,
        userSubmittedPhoneNumber = null,
        userInputDiscount = null,
        userSubmittedDiscount = null,
        orderDiscount = 0.0,
        roundOff = 0.0,
        isEditEnabled = true,
        false,
        selectedPaymentMode = null,
        loaderMessage = null
    )

    /**
     * Clears the flag and the message together, so a hidden loader never keeps an old message.
     */
    fun withLoaderHidden() = copy(showFullScreenLoader = false, loaderMessage = null)

    /**
     * Shows the loader even when the message is null, leaving loaderMessage null.
     */
    fun withLoader(loaderMessage: String?) =
        copy(showFullScreenLoader = true, loaderMessage = loaderMessage)
}
