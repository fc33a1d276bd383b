/*
 * Declares one suspend call that sends an ItemBrowseRequest and yields a CatalogItemCountResponse
 * or a String error.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.ItemBrowseRequest
import com.ixdabex.business.catalog.cmp.model.network.CatalogItemCountResponse
import com.ixdabex.business.network.utils.ApiResult

interface ItemBrowseRepository {
    suspend fun browseItems(request: ItemBrowseRequest): ApiResult<CatalogItemCountResponse, String>
}
