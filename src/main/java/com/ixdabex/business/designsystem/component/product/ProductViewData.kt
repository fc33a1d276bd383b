/*
 * Holds one product row's display state: the base product, original, edited and server-side
 * quantities, and picked, declined and prescription flags.
 */
package com.ixdabex.business.designsystem.component.product

data class ProductViewData(
    val baseProductData: BaseProductData,
    val originalOrderQuantity: Int,
    val modifiedOrderQuantity: Int,
    val modifiedOrderQuantityServer: Int,
    val isItemPicked: Boolean,
    val isOrderDeclined: Boolean,
    val isPrescriptionItem: Boolean
) {
    /**
     * Exposed as a static method for Java callers; copy leaves every other field unchanged.
     */
    companion object {
        /** The same product with only the edited quantity changed. */
        @JvmStatic
        fun withModifiedOrderQuantity(data: ProductViewData, quantity: Int) = data.copy(modifiedOrderQuantity = quantity)
    }
}
