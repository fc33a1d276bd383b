package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.categorytree.CategoryTreeRequest
import com.ixdabex.business.network.utils.ApiResult

interface CategoryTreeRepository2 {
    /**
     * Takes no request, unlike getCategoryTreeFor; both results are untyped.
     */
    suspend fun getCategoryTree(): ApiResult<*, *>
    suspend fun getCategoryTreeFor(request: CategoryTreeRequest): ApiResult<*, *>
}
