/*
 * Groups every callback the adaptive select-product-category screen can raise. These cover back,
 * the search icon, retrying the category tree fetch, selection at each of the three tree levels,
 * confirming with the chosen sub-category, and search text changes. Because it is a data class,
 * equality compares the function references, so two instances built from separate lambdas are not
 * equal even when they behave the same.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSuperCategoryViewData

data class SelectProductCategoryAdaptiveScreenActions(
    val onBackPressClicked: () -> Unit,
    val onSearchIconClicked: () -> Unit,
    val onRetryFetchCategoryTree: () -> Unit,
    val onSuperCategorySelected: (CatalogSuperCategoryViewData) -> Unit,
    val onCategorySelected: (CatalogCategoryViewData) -> Unit,
    val onSubCategorySelected: (CatalogSubCategoryViewData) -> Unit,
    val onConfirmButtonClicked: (CatalogSubCategoryViewData) -> Unit,
    val onSearchQueryChanged: (String) -> Unit
) {
    // Defaults every action to a no-op.
    constructor() : this(
        onBackPressClicked = {},
        onSearchIconClicked = {},
        onRetryFetchCategoryTree = {},
        onSuperCategorySelected = {},
        onCategorySelected = {},
        onSubCategorySelected = {},
        onConfirmButtonClicked = {},
        onSearchQueryChanged = {}
    )
}
