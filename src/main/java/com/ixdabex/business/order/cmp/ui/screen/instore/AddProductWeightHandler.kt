package com.ixdabex.business.order.cmp.ui.screen.instore

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreAction
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderItem
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel

/**
 * A weight entry becomes a ProductWeightEvent. The weight is a Float, while price is a Double.
 */
class AddProductWeightHandler(
    val viewModel: InStoreCreateNewOrderViewModel,
) : (InStoreOrderItem, Float) -> Unit {
    override fun invoke(
        productData: InStoreOrderItem,
        weight: Float,
    ) {
        viewModel.onEvent(
            InStoreAction.ProductWeightEvent(
                productData,
                weight,
            ),
        )
    }
}
