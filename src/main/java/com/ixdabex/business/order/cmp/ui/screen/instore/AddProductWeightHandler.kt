/*
 * Forwards a weight entered for a product to the view model as an
 * InStoreAction.ItemQuantityChange, so the weight serves as the item's quantity.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreAction
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderProductData
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel

class AddProductWeightHandler(
    val viewModel: InStoreCreateNewOrderViewModel,
) : (InStoreCreateNewOrderProductData, Float) -> Unit {
    override fun invoke(
        productData: InStoreCreateNewOrderProductData,
        weight: Float,
    ) {
        // The Float weight is passed on unrounded and unchecked.
        viewModel.onAction(
            InStoreAction.ItemQuantityChange(
                productData,
                weight,
            ),
        )
    }
}
