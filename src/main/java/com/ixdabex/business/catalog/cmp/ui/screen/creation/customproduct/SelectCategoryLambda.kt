/*
 * Supplies LazyColumn content with one item per sub-category of a possibly null category, each
 * drawn by the item content that subCategoryItem builds from the view model and actions.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel

/**
 * LazyColumn content listing the sub-categories of [category], if it has any.
 */
internal class SelectCategoryLambda(
    private val category: CatalogCategoryViewData?,
    private val viewModel: SelectProductCategoryViewModel,
    private val actions: SelectProductCategoryAdaptiveScreenActions
) : (LazyListScope) -> Unit {

    override fun invoke(
        scope: LazyListScope
    ) {
        // If category is null, this returns without adding any items to the scope; an empty list
        // likewise adds none.
        val subCategories = category?.subCategories ?: return
        // subCategoryItem is called once per invoke, and the content it returns is shared by every
        // item.
        scope.items(
            items = subCategories,
            itemContent = subCategoryItem(
                viewModel = viewModel,
                actions = actions
            )
        )
    }
}
