/*
 * Implements CatalogBatchRepository by sending each request object as the body of an HTTP call
 * through the injected Ktor HttpClient and unwrapping the reply. Every method follows one path:
 * copy the pairs from getHeaders onto the request, set the body, decode the reply as a
 * BaseResponse of the expected type inside safeApiCall, then turn a non-null result into
 * ApiResult.Success holding its response field and a null one into ApiResult.Error(null). The
 * getter, search and fetch methods POST to retriever-seller page paths, while the other four use
 * ark shopping product paths with PUT, POST or PATCH. The inward and sellable-batch writes also
 * stamp a fresh app-request-id header on each call. The class holds no state beyond the client, so
 * its methods need no call order.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.CatalogHsnDetailsResponse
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
import com.ixdabex.business.framework.base.kmp.model.BaseResponse
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Uuid from kotlin.uuid is experimental, so this opt-in is what allows the Uuid.random calls that
 * build app-request-id values below.
 */
@OptIn(ExperimentalUuidApi::class)
internal class CatalogPdpV2Repository(
    private val httpClient: HttpClient
) : CatalogBatchRepository {

    override suspend fun getSellableBatch(
        request: CatalogGetSellableBatchRequest
    ): ApiResult<CatalogGetSellableBatchResponse, String> {
        // safeApiCall is given null as its first argument, and the code after it treats a null
        // result as failure, so any outcome that yields null becomes ApiResult.Error carrying no
        // message.
        val result = safeApiCall(null) {
            httpClient.post("apis/retriever-seller/page/v1/sellable-batches-by-grouping-attributes") {
                // Each pair from getHeaders is appended one by one onto the request builder; every
                // method in this class opens with this same loop.
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
                setBody(request)
            }.body<BaseResponse<CatalogGetSellableBatchResponse>>()
        }
        // Success wraps only the response field of the decoded BaseResponse, so any other fields
        // of that envelope are dropped here; every method ends with this same mapping.
        return if (result != null) ApiResult.Success(result.response) else ApiResult.Error(null)
    }

    override suspend fun getAllSellableBatches(
        request: CatalogGetAllSellableBatchesRequest
    ): ApiResult<List<CatalogGetAllSellableBatchesResponse>, String> {
        val result = safeApiCall(null) {
            // Same flow as getSellableBatch, but the reply is decoded as a BaseResponse of a List,
            // so the success value is a list of responses rather than one object.
            httpClient.post("apis/retriever-seller/page/v1/all-sellable-batches-for-listing") {
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
                setBody(request)
            }.body<BaseResponse<List<CatalogGetAllSellableBatchesResponse>>>()
        }
        return if (result != null) ApiResult.Success(result.response) else ApiResult.Error(null)
    }

    /**
     * Uses PATCH on an ark path and decodes a plain String payload; unlike the sellable-batch and
     * inward writes, it sends no app-request-id.
     */
    override suspend fun linkGlobalProduct(
        request: CatalogLinkGlobalProductRequest
    ): ApiResult<String, String> {
        val result = safeApiCall(null) {
            httpClient.patch("apis/ark/v1/shopping/product/migrate/unit") {
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
                setBody(request)
            }.body<BaseResponse<String>>()
        }
        return if (result != null) ApiResult.Success(result.response) else ApiResult.Error(null)
    }

    override suspend fun searchHsn(request: CatalogSearchHsnRequest): ApiResult<CatalogHsnDetailsResponse, String> {
        val result = safeApiCall(null) {
            httpClient.post("apis/retriever-seller/page/v1/get-hsn-details") {
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
                setBody(request)
            }.body<BaseResponse<CatalogHsnDetailsResponse>>()
        }
        return if (result != null) ApiResult.Success(result.response) else ApiResult.Error(null)
    }

    override suspend fun getProductDetails(request: ProductDetailsRequest): ApiResult<ProductDetailsResponse, String> {
        val result = safeApiCall(null) {
            httpClient.post("apis/retriever-seller/page/v1/productVariantsForBrowse") {
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
                setBody(request)
            }.body<BaseResponse<ProductDetailsResponse>>()
        }
        return if (result != null) ApiResult.Success(result.response) else ApiResult.Error(null)
    }

    override suspend fun updateSellableBatch(
        request: CatalogUpdateSellableBatchRequest
    ): ApiResult<CatalogInwardBatchResponse, String> {
        val result = safeApiCall(null) {
            httpClient.put("apis/ark/v1/shopping/product/sellablebatch") {
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
                // set runs after the getHeaders loop, so it replaces any app-request-id that loop
                // appended instead of adding a second value; Uuid.random runs on every call, so
                // repeating this method sends a new id each time.
                headers.set("app-request-id", Uuid.random().toString())
                setBody(request)
            }.body<BaseResponse<CatalogInwardBatchResponse>>()
        }
        return if (result != null) ApiResult.Success(result.response) else ApiResult.Error(null)
    }

    override suspend fun updateInwardBatch(
        request: CatalogUpdateInwardBatchRequest
    ): ApiResult<CatalogInwardBatchResponse, String> {
        val result = safeApiCall(null) {
            // Same path as addInwardBatch; only the verb differs, PUT here for an update and POST
            // there for an add.
            httpClient.put("apis/ark/v1/shopping/product/inward") {
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
                headers.set("app-request-id", Uuid.random().toString())
                setBody(request)
            }.body<BaseResponse<CatalogInwardBatchResponse>>()
        }
        return if (result != null) ApiResult.Success(result.response) else ApiResult.Error(null)
    }

    override suspend fun addInwardBatch(
        request: CatalogAddInwardRequest
    ): ApiResult<CatalogInwardBatchResponse, String> {
        val result = safeApiCall(null) {
            httpClient.post("apis/ark/v1/shopping/product/inward") {
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
                headers.set("app-request-id", Uuid.random().toString())
                setBody(request)
            }.body<BaseResponse<CatalogInwardBatchResponse>>()
        }
        return if (result != null) ApiResult.Success(result.response) else ApiResult.Error(null)
    }

    override suspend fun fetchInwardBatchList(
        request: CatalogFetchInwardBatchListRequest
    ): ApiResult<CatalogFetchInwardBatchListResponse, String> {
        val result = safeApiCall(null) {
            // Like the other retriever-seller calls, this POSTs the request without an
            // app-request-id and decodes one response object.
            httpClient.post("apis/retriever-seller/page/v1/inward-batches-for-sellable-batch") {
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
                setBody(request)
            }.body<BaseResponse<CatalogFetchInwardBatchListResponse>>()
        }
        return if (result != null) ApiResult.Success(result.response) else ApiResult.Error(null)
    }
}
