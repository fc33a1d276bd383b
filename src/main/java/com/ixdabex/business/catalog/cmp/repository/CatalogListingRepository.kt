/*
 * Declares suspend calls that create a catalog entry from an internal payload and look up a
 * listing by seller code.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.internal.CreateCatalogPayload
import com.ixdabex.business.catalog.cmp.model.network.CatalogAddItemResponse
import com.ixdabex.business.catalog.cmp.model.network.GetListingBySellerCodeRequest
import com.ixdabex.business.catalog.cmp.model.network.pdp.ProductDetailsResponseListingDetails
import com.ixdabex.business.network.utils.ApiResult

interface CatalogListingRepository {
    suspend fun createCatalog(payload: CreateCatalogPayload): ApiResult<CatalogAddItemResponse, String>
    /**
     * The success value is nullable, so callers must handle a null inside Success as well as an
     * Error.
     */
    suspend fun getListingBySellerCode(
        request: GetListingBySellerCodeRequest
    ): ApiResult<ProductDetailsResponseListingDetails?, String>
}
