/*
 * Passes search text and its show-all flag unchanged to the screen actions' onProductSearchChange,
 * which decides what happens next.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import com.ixdabex.business.order.cmp.actions.InStoreCreateNewOrderScreenActions

class SearchTextToggleForwarder(
    private val screenActions: InStoreCreateNewOrderScreenActions,
) : (String, Boolean) -> Unit {
    override fun invoke(
        text: String,
        showAll: Boolean,
    ) {
        screenActions.onProductSearchChange(text, showAll)
    }
}
