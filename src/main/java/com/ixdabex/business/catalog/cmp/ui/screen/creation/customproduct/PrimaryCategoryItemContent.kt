/*
 * Keeps one category list with the view model and actions, and draws the entry at a lazy-list
 * index by passing all three to SelectProductCategoryScreenCategoryItemView.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel

// Renders the category at the given index of the lazy list
class PrimaryCategoryItemContent(
    private val items: List<CatalogCategoryViewData>,
    private val viewModel: SelectProductCategoryViewModel,
    private val actions: SelectProductCategoryAdaptiveScreenActions,
) {

    /**
     * Marked composable, so it must be called from composable code such as a lazy list's item
     * content.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // List.get throws IndexOutOfBoundsException unless index lies in 0 until items.size: with
        // 3 items, index 2 gives the third and index 3 throws.
        val data = items[index]
        SelectProductCategoryScreenCategoryItemView(data, viewModel, actions)
    }
}
