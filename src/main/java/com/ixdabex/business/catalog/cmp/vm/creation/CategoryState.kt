/*
 * Models the load state of the super-category list: Idle, Loading, Failure, or Success carrying
 * the loaded super categories.
 */
package com.ixdabex.business.catalog.cmp.vm.creation

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSuperCategoryViewData

sealed class CategoryState {
    object Idle : CategoryState()
    object Failure : CategoryState()
    object Loading : CategoryState()
    data class Success(val superCategoryList: List<CatalogSuperCategoryViewData>) : CategoryState()
}
