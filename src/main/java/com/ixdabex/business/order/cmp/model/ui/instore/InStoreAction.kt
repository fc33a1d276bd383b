/*
 * Sealed set of actions, each carrying the product, quantity, phone number or discount it
 * concerns, so a when over InStoreAction can be checked for exhaustiveness.
 */
package com.ixdabex.business.order.cmp.model.ui.instore

sealed class InStoreAction {

    data class ItemAdded(val productData: InStoreCreateNewOrderProductData): InStoreAction()
    /**
     * Unlike its siblings this is a plain class, so two instances with the same product and price
     * are not equal and it has no copy.
     */
    class ProductPriceEvent(val productData: InStoreCreateNewOrderProductData, val price: Double): InStoreAction()
    data class ItemDelete(val productData: InStoreCreateNewOrderProductData): InStoreAction()
    data class ItemQuantityChange(val productData: InStoreCreateNewOrderProductData, val newQuantity: Float): InStoreAction()
    data class MobileNumberChange(val phoneNumber: String?): InStoreAction()
    data class OrderDiscountChange(val discount: Double?): InStoreAction()
    /**
     * Holds no data, so one shared instance stands for every refresh request.
     */
    data object RefreshPrice : InStoreAction()
    data class SaveMobileNumberClick(val phoneNumber: String?): InStoreAction()
    data class SaveOrderDiscountClick(val discount: Double?): InStoreAction()
    data class QuantityChanged(val quantity: Double?): InStoreAction()
    data class ItemSelected(val item: InStoreOrderItem): InStoreAction()
}
