package com.ixdabex.business.order.cmp.ui.screen.instore

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreAction
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderItem
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel

/**
 * A price entry becomes a ProductPriceEvent, so the view model applies the change to the item.
 */
class AddProductPriceHandler(
    val viewModel: InStoreCreateNewOrderViewModel,
) : (InStoreOrderItem, Double) -> Unit {
    override fun invoke(
        productData: InStoreOrderItem,
        price: Double,
    ) {
        viewModel.onEvent(
            InStoreAction.ProductPriceEvent(
                productData,
                price,
            ),
        )
    }
}
