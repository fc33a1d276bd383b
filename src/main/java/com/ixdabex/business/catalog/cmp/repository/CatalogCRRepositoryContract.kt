package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.CatalogCRBrowseRequest
import com.ixdabex.business.catalog.cmp.model.network.CatalogGetCRItemRequest
import com.ixdabex.business.network.utils.ApiResult

/**
 * Results are untyped ApiResult<*, *>, so callers must check and cast both payloads.
 */
interface CatalogCRRepositoryContract {
    suspend fun browseCr(request: CatalogCRBrowseRequest): ApiResult<*, *>
    suspend fun getCrItem(request: CatalogGetCRItemRequest): ApiResult<*, *>

}
