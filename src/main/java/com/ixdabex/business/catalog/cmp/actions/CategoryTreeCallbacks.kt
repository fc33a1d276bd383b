package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData

/** The category tree screen's callbacks: page id, back, search, barcode and sub-category clicks. */
class CategoryTreeCallbacks(
    val pageIdProvider: () -> String,
    val onBackClick: () -> Any?,
    val onSearchClick: () -> Any?,
    val onUploadDispute: () -> Any?,
    val onSubCategoryClick: (CatalogCategoryViewData, CatalogSubCategoryViewData) -> Any?,
)
