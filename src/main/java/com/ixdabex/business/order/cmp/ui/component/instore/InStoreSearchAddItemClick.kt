/*
 * Binds one search result to the add-item callback as a no-argument click action, so a row can
 * take a plain () -> Unit.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData

internal class InStoreSearchAddItemClick(
    private val onAddItem: (InStoreSearchedProductDisplayData) -> Unit,
    private val data: InStoreSearchedProductDisplayData
) : () -> Unit {
    override fun invoke() {
        onAddItem(data)
    }
}
