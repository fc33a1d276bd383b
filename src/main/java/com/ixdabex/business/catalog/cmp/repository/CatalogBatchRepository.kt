/*
 * Declares the suspend network contract for product batches: reading one or all sellable batches,
 * linking a global product, searching HSN codes, fetching product details, and adding or updating
 * inward and sellable batches. Every call returns an ApiResult, and all but searchHsn fix the
 * error side to String.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.CatalogSearchHsnRequest
import com.ixdabex.business.catalog.cmp.model.network.pdp.ProductDetailsRequest
import com.ixdabex.business.catalog.cmp.model.network.pdp.ProductDetailsResponse
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogAddInwardRequest
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogFetchInwardBatchListRequest
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogFetchInwardBatchListResponse
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogGetAllSellableBatchesRequest
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogGetAllSellableBatchesResponse
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogGetSellableBatchRequest
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogGetSellableBatchResponse
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogInwardBatchResponse
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogLinkGlobalProductRequest
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogUpdateInwardBatchRequest
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogUpdateSellableBatchRequest
import com.ixdabex.business.network.utils.ApiResult

interface CatalogBatchRepository {
    suspend fun getSellableBatch(request: CatalogGetSellableBatchRequest): ApiResult<CatalogGetSellableBatchResponse, String>
    /**
     * Unlike getSellableBatch, a success here carries a List, which can be empty.
     */
    suspend fun getAllSellableBatches(request: CatalogGetAllSellableBatchesRequest): ApiResult<List<CatalogGetAllSellableBatchesResponse>, String>
    /**
     * Success carries a bare String instead of a response model.
     */
    suspend fun linkGlobalProduct(request: CatalogLinkGlobalProductRequest): ApiResult<String, String>
    /**
     * Both type arguments are star-projected, so callers get no compile-time success or error type
     * and must check or cast what they read.
     */
    suspend fun searchHsn(request: CatalogSearchHsnRequest): ApiResult<*, *>
    suspend fun getProductDetails(request: ProductDetailsRequest): ApiResult<ProductDetailsResponse, String>
    /**
     * updateSellableBatch, updateInwardBatch and addInwardBatch all succeed with
     * CatalogInwardBatchResponse, so one result handler can serve all three.
     */
    suspend fun updateSellableBatch(request: CatalogUpdateSellableBatchRequest): ApiResult<CatalogInwardBatchResponse, String>
    suspend fun updateInwardBatch(request: CatalogUpdateInwardBatchRequest): ApiResult<CatalogInwardBatchResponse, String>
    suspend fun addInwardBatch(request: CatalogAddInwardRequest): ApiResult<CatalogInwardBatchResponse, String>
    suspend fun fetchInwardBatchList(request: CatalogFetchInwardBatchListRequest): ApiResult<CatalogFetchInwardBatchListResponse, String>
}
