/*
 * Stores the search text and its show-all-products flag on the view model, then asks it to refresh
 * results, in that order on each call.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel

class SearchQueryHandler(
    private val viewModel: InStoreCreateNewOrderViewModel,
) : (String, Boolean) -> Unit {
    override fun invoke(
        text: String,
        forceAllProducts: Boolean,
    ) {
        viewModel.updateSearchQuery(text, forceAllProducts)
        viewModel.refreshResults()
    }
}
