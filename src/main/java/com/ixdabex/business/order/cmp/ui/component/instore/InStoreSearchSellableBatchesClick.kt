/*
 * Binds one search result to the sellable-batches callback as a no-argument click action; each
 * call passes the same captured item.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData

internal class InStoreSearchSellableBatchesClick(
    private val onSellableBatchesClick: (product: InStoreSearchedProductDisplayData) -> Unit,
    private val data: InStoreSearchedProductDisplayData
) : () -> Unit {
    override fun invoke() {
        onSellableBatchesClick(data)
    }
}
