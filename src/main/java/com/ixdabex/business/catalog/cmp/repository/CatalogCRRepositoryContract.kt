/*
 * Suspend contract for catalog CR lookups, each returning ApiResult with a String error type.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.CatalogCRBrowseRequest
import com.ixdabex.business.catalog.cmp.model.network.CatalogGetCRItemRequest
import com.ixdabex.business.catalog.cmp.model.network.CatalogCRBrowsePageResponse
import com.ixdabex.business.catalog.cmp.model.network.CatalogCRItemPageResponse
import com.ixdabex.business.network.utils.ApiResult

interface CatalogCRRepositoryContract {
    /**
     * Returns one browse page for the request.
     */
    suspend fun browseCr(request: CatalogCRBrowseRequest): ApiResult<CatalogCRBrowsePageResponse, String>
    /**
     * The success payload is nullable, so callers must handle a success that carries no page.
     */
    suspend fun getCrItem(request: CatalogGetCRItemRequest): ApiResult<CatalogCRItemPageResponse?, String>

}
