/*
 * Models a category tree load as one of loading, error or success, where only success carries the
 * tree's view data.
 */
package com.ixdabex.business.catalog.cmp.model.ui

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CategoryTreeViewData

sealed class CategoryTreeState {
    object Loading : CategoryTreeState()
    object Error : CategoryTreeState()
    data class Success(val categoryTreeViewData: CategoryTreeViewData) : CategoryTreeState()
}
