/*
 * Runs after a product search. When the query is all digits and the only result is an exact match,
 * that result is picked automatically. The query and the loaded result ids are then reported
 * through onLogSearchResult.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.paging.compose.LazyPagingItems

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData

internal class InStoreSearchAutoSelectLogger(
    private val searchQuery: String,
    private val searchPagingItems: LazyPagingItems<InStoreSearchedProductDisplayData>,
    private val onLogSearchResult: (String, String) -> Unit,
    private val onSellableBatchesClick: (InStoreSearchedProductDisplayData) -> Unit,
    private val onAddItem: (InStoreSearchedProductDisplayData) -> Unit
) {
    operator fun invoke() {
        // A numeric query with a single exact match is picked automatically
        val isBarcode = searchQuery.all { char -> char.isDigit() }
        if (isBarcode && searchPagingItems.itemCount == 1 && searchPagingItems[0]?.exactMatch == true) {
            searchPagingItems[0]?.let { item ->
                if (searchPagingItems[0]?.isBatchedProduct == true) {
                    onSellableBatchesClick(item)
                } else {
                    onAddItem(item)
                }
            }
        }
        // Only items already loaded into the snapshot are logged, as listing ids joined by commas,
        // e.g. "12,45". This runs whether or not an item was auto-selected.
        val productIds =
            searchPagingItems.itemSnapshotList.items
                .map { it.listingId }
                .joinToString(",")
        onLogSearchResult(searchQuery, productIds)
    }
}
