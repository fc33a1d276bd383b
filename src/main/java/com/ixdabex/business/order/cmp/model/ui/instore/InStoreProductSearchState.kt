/*
 * Tracks a product search as initial, paged results, error or empty.
 */
package com.ixdabex.business.order.cmp.model.ui.instore

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

sealed class InStoreProductSearchState {
    data object SearchInitial : InStoreProductSearchState() {
        override fun toString(): String = "Initial"
    }

    /**
     * The SharedFlow argument is exposed only as a plain Flow. This is not a data class, so two
     * instances compare unequal even when they wrap the same flow.
     */
    class SearchResults(results: SharedFlow<PagingData<InStoreSearchedProductDisplayData>>) : InStoreProductSearchState() {
        val results: Flow<PagingData<InStoreSearchedProductDisplayData>> = results
    }

    data object SearchError : InStoreProductSearchState() {
        override fun toString(): String = "Error"
    }

    data object SearchEmpty : InStoreProductSearchState() {
        override fun toString(): String = "Empty"
    }
}
