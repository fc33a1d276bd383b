/*
 * Declares a suspending contract for loading a category tree, either as UI view data with no input
 * or as a network page for a given request, each wrapped in ApiResult with String as its second
 * type.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.categorytree.CategoryTreePageResponse
import com.ixdabex.business.catalog.cmp.model.network.categorytree.CategoryTreeRequest
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.SuperCategoryTreeViewData
import com.ixdabex.business.network.utils.ApiResult

interface CategoryTreeRepository {
    /**
     * Takes no request, unlike getCategoryTreeFor.
     */
    suspend fun getCategoryTree(): ApiResult<SuperCategoryTreeViewData, String>
    /**
     * Returns the network page model rather than UI view data.
     */
    suspend fun getCategoryTreeFor(request: CategoryTreeRequest): ApiResult<CategoryTreePageResponse, String>
}
