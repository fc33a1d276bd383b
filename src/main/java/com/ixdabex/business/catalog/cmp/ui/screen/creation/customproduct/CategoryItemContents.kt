package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel

/** Lazy-list row content for one sub-category of the picker. */
internal fun subCategoryItem(
    viewModel: SelectProductCategoryViewModel,
    actions: SelectProductCategoryAdaptiveScreenActions,
): @Composable LazyItemScope.(CatalogSubCategoryViewData) -> Unit =
    { SelectProductCategoryScreenSubCategoryItemView(it, viewModel, actions) }

/** Lazy-list row content for one category of the picker. */
internal fun categoryItemContent(
    viewModel: SelectProductCategoryViewModel,
    actions: SelectProductCategoryAdaptiveScreenActions,
): @Composable LazyItemScope.(CatalogCategoryViewData) -> Unit =
    { SelectProductCategoryScreenCategoryItemView(it, viewModel, actions) }

/** Row content by index over a list of sub-categories. */
internal fun itemContent(
    items: List<*>,
    viewModel: SelectProductCategoryViewModel,
    actions: SelectProductCategoryAdaptiveScreenActions,
): @Composable LazyItemScope.(Int) -> Unit =
    { SelectProductCategoryScreenSubCategoryItemView(items[it] as CatalogSubCategoryViewData, viewModel, actions) }
