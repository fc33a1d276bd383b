/*
 * Declares two suspend calls that take the same request type but return results of different
 * shapes: a page response or global catalog data.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.ItemBrowseRequest
import com.ixdabex.business.catalog.cmp.model.network.CatalogItemBrowsePageResponse
import com.ixdabex.business.catalog.cmp.model.network.global.GlobalCatalogItemBrowseResponseData
import com.ixdabex.business.network.utils.ApiResult

/**
 * Both calls take ItemBrowseRequest: searchItems reads the seller's listings, filterItems the global catalog.
 */
interface ItemSearchRepository {
    suspend fun searchItems(request: ItemBrowseRequest): ApiResult<CatalogItemBrowsePageResponse, String>
    /**
     * The same ItemBrowseRequest can go to either call; only the response type, and so its
     * handling, differs.
     */
    suspend fun filterItems(request: ItemBrowseRequest): ApiResult<GlobalCatalogItemBrowseResponseData, String>
}
