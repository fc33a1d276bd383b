/*
 * After a search, adds a lone exact, non-batched hit straight to the order or shows the result
 * list. In every case it then logs the query with the listing IDs of the loaded items.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData
import kotlinx.coroutines.CoroutineScope

/**
 * Adds a single exact, non-batched match directly or shows the search results,
 * then logs the listing IDs of the loaded items.
 */
internal class LeftSectionSearchResultLogger(
    private val searchPagingItems: LazyPagingItems<InStoreSearchedProductDisplayData>,
    private val onShowSearchResult: () -> Unit,
    private val onLogSearchResult: (String, String) -> Unit,
    private val searchQuery: String,
    private val onAddItem: (InStoreSearchedProductDisplayData) -> Unit,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Example: one loaded item with exactMatch true and isBatchedProduct false is added
        // directly. A null flag fails its check and falls through.
        if (searchPagingItems.itemCount == 1 &&
            searchPagingItems[0]?.exactMatch == true &&
            searchPagingItems[0]?.isBatchedProduct == false
        ) {
            val item = searchPagingItems[0]
            if (item != null) {
                onAddItem(item)
            } else {
                onShowSearchResult()
            }
        } else if (searchPagingItems.loadState.refresh !is LoadState.Loading) {
            // While the refresh load is still running, neither branch acts and nothing is shown on
            // this call.
            onShowSearchResult()
        }

        // Placeholders are left out, so loaded listings "a" and "b" give "a,b".
        val listingIds = searchPagingItems.itemSnapshotList.items.map { it.listingId }.joinToString(",")
        onLogSearchResult(searchQuery, listingIds)
    }
}
