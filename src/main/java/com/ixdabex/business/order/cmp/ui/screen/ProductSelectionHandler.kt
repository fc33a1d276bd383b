/*
 * Handles a product tap by reporting an edit to the order actions, using the product's id and its
 * original order quantity.
 */
package com.ixdabex.business.order.cmp.ui.screen

import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions

internal class ProductSelectionHandler(
    private val actions: OrderDetailsActions,
    private val onProductToggled: (ProductViewData, Boolean) -> Unit,
) : (ProductViewData) -> Unit {
    override fun invoke(product: ProductViewData) {
        actions.onItemEditClicked(
            product.baseProductData.id,
            product.originalOrderQuantity
        )
        // The flag passed here is the literal true, so this handler only ever marks a product as
        // selected.
        onProductToggled(product, true)
    }
}
