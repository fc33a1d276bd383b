package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.ItemBrowseRequest
import com.ixdabex.business.network.utils.ApiResult

/**
 * Both calls take ItemBrowseRequest and return untyped results.
 */
interface ItemSearchRepository {
    suspend fun searchItems(request: ItemBrowseRequest): ApiResult<*, *>
    suspend fun filterItems(request: ItemBrowseRequest): ApiResult<*, *>
}
