/*
 * Renders one row of a lazy super-category list. It takes the list entry at the given index, casts
 * it to CatalogSuperCategoryViewData and draws it through superCategoryItemView with the shared
 * actions.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSuperCategoryViewData

/**
 * Item content for the super category list: renders the item at [index] with [actions].
 */
class SuperCategoryItemContent(
    private val items: List<Any?>,
    private val actions: SelectProductCategoryAdaptiveScreenActions,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An entry of any other type throws ClassCastException. An index outside items throws
        // IndexOutOfBoundsException.
        superCategoryItemView(items[index] as CatalogSuperCategoryViewData, actions)
    }
}
