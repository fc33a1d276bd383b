/*
 * Passes a search query and its listings straight to the screen actions' logSearchResult, in the
 * same order.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import com.ixdabex.business.order.cmp.actions.InStoreCreateNewOrderScreenActions

class ListingsSearchForwarder(
    private val screenActions: InStoreCreateNewOrderScreenActions,
) : (String, String) -> Unit {
    override fun invoke(
        query: String,
        listings: String,
    ) {
        screenActions.logSearchResult(query, listings)
    }
}
