/*
 * Extensions on SelectProductCategoryViewModel that filter subcategories by a typed query and load
 * the category tree into the view model's state, so filtering has something to search.
 */
package com.ixdabex.business.catalog.cmp.vm.creation

import com.ixdabex.business.application.base.cmp.util.Outcome
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
suspend fun SelectProductCategoryViewModel.listenToSearchQuery() {
    // Waits for 1000 ms without a new query before acting, and collectLatest cancels work still
    // running for an older query.
    searchQueryFlow.debounce(1000).collectLatest { query ->
        val trimmedQuery = query.trim()

        // When the query is not blank and the tree has not loaded yet, neither branch runs, so the
        // placeholder keeps its old value.
        when {
            trimmedQuery.isEmpty() -> {
                placeholder.value = Outcome.Empty
                setSelectedSubCategory(null)
            }

            superCategoryState.value is CategoryState.Success -> {
                // For example, " shirt " is trimmed to "shirt" and matches "T-Shirts" because case
                // is ignored.
                val filtered = subCategories.value.filter {
                    it.name.contains(trimmedQuery, ignoreCase = true)
                }
                placeholder.value =
                    if (filtered.isEmpty()) Outcome.Failure(trimmedQuery) else Outcome.Success(
                        filtered
                    )
            }
        }
    }
}

suspend fun SelectProductCategoryViewModel.updateCategoryTreeState() {
    // Once the tree is loaded, a repeat call returns at once instead of collecting the tree flow
    // again.
    if (superCategoryState.value is CategoryState.Success) return
    superCategoryTreeList.collect(TreeStateCollector(this))
}
