/*
 * Adds a product picked from search results through the screen actions, then marks search inactive
 * on the view model; the two calls run in that order on each pick.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import com.ixdabex.business.order.cmp.actions.InStoreCreateNewOrderScreenActions
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel

class ProductSelectionHandler(
    private val screenActions: InStoreCreateNewOrderScreenActions,
    private val viewModel: InStoreCreateNewOrderViewModel,
) : (InStoreSearchedProductDisplayData) -> Unit {
    override fun invoke(product: InStoreSearchedProductDisplayData) {
        screenActions.onAddItem(product)
        viewModel.setSearchActive(false)
    }
}
