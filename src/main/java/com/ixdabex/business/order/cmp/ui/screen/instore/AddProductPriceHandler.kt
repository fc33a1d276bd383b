/*
 * Turns a price entered for one product into an InStoreAction.ProductPriceEvent and hands it to
 * the view model, so the screen can use it as a plain two-argument function.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreAction
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderProductData
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel

class AddProductPriceHandler(
    val viewModel: InStoreCreateNewOrderViewModel,
) : (InStoreCreateNewOrderProductData, Double) -> Unit {
    override fun invoke(
        productData: InStoreCreateNewOrderProductData,
        price: Double,
    ) {
        // No rounding or range check is done here; the price reaches onAction exactly as given.
        viewModel.onAction(
            InStoreAction.ProductPriceEvent(
                productData,
                price,
            ),
        )
    }
}
