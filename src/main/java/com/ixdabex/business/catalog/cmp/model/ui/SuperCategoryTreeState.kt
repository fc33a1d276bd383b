/*
 * Models a super category tree load as idle, loading, error or success, where only success carries
 * view data.
 */
package com.ixdabex.business.catalog.cmp.model.ui

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.SuperCategoryTreeViewData

sealed class SuperCategoryTreeState {
    /**
     * Unlike CategoryTreeState, this type has a separate state for before any loading has
     * happened.
     */
    object Idle : SuperCategoryTreeState()
    object Loading : SuperCategoryTreeState()
    object Error : SuperCategoryTreeState()
    data class Success(val superCategoryTreeViewData: SuperCategoryTreeViewData) : SuperCategoryTreeState()

}
