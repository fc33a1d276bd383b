/*
 * Handles a query-change event for the create-order screen. It clears the model's searching flag,
 * trims the query, and either resets the product search state or replaces it with results from the
 * model's pager.
 */
package com.ixdabex.business.order.cmp.vm.instore

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreProductSearchState

internal class SearchQueryChangeLambda(private val model: InStoreCreateNewOrderViewModel) {

    suspend operator fun invoke(queryChangeEvent: Pair<String, Boolean>) {
        val (q, clearActiveSearch) = queryChangeEvent
        // The searching flag is cleared on every event, whatever the query length.
        model.mutableSearching.value = false
        val query = q.trim()
        // Searches start only once the trimmed query has at least two characters
        if (query.isEmpty() || query.length < 2) {
            model._productSearchState.value = InStoreProductSearchState.SearchInitial
        } else {
            model._productSearchState.value =
                InStoreProductSearchState.SearchResults(
                    model.getPager(query, clearActiveSearch)
                )
        }
    }

}
