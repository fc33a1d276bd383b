package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.ItemBrowseRequest
import com.ixdabex.business.network.utils.ApiResult

interface ItemBrowseRepository {
    /**
     * The result is untyped, so callers must cast the payload themselves.
     */
    suspend fun browseItems(request: ItemBrowseRequest): ApiResult<*, *>
}
