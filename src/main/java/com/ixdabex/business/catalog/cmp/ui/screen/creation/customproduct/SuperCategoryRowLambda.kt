/*
 * Supplies LazyRow content with one item per category of a non-null super category, each drawn by
 * the content that categoryItemContent builds from the view model and actions.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSuperCategoryViewData
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel

/**
 * LazyRow content listing the categories of [superCategory].
 */
internal class SuperCategoryRowLambda(
    private val superCategory: CatalogSuperCategoryViewData,
    private val viewModel: SelectProductCategoryViewModel,
    private val actions: SelectProductCategoryAdaptiveScreenActions,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // categoryItemContent runs once per invoke and its result serves every category; an empty
        // categories list leaves the row without items.
        scope.items(
            items = superCategory.categories,
            itemContent = categoryItemContent(viewModel, actions),
        )
    }
}
