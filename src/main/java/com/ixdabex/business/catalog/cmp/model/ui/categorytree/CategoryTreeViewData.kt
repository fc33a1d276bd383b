/*
 * Wraps the list of category view data that makes up a category tree.
 */
package com.ixdabex.business.catalog.cmp.model.ui.categorytree

data class CategoryTreeViewData(
    val categoryList: List<CatalogCategoryViewData>,
)
