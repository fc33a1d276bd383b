/*
 * Calls two in-store product endpoints over Ktor, posting the request object as the body and
 * decoding a typed response envelope. Each method runs its call inside safeApiCall and then maps
 * the envelope the same way: a non-null response with success set gives ApiResult.Success with the
 * payload, and anything else gives ApiResult.Error with no detail. The two methods share only the
 * injected HttpClient and can be called in any order.
 */
package com.ixdabex.business.order.cmp.impl

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.order.cmp.model.network.request.InStoreProductSearchRequest
import com.ixdabex.business.order.cmp.model.network.request.InStoreSellableBatchRequest
import com.ixdabex.business.order.cmp.model.network.response.InStoreProductSearchResponse
import com.ixdabex.business.order.cmp.model.network.response.InStoreSellableBatchResponse
import com.ixdabex.business.order.cmp.model.network.response.SearchedProductItem
import com.ixdabex.business.order.cmp.model.network.response.SellableBatchDetails
import com.ixdabex.business.order.cmp.repository.instore.InStoreProductApi

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

internal class InStoreItemSearchRepository(private val httpClient: HttpClient) : InStoreProductApi {

    override suspend fun searchProducts(request: InStoreProductSearchRequest): ApiResult<SearchedProductItem, Nothing> {
        val response = safeApiCall(null) {

            httpClient.post("apis/retriever-seller/page/v1/instore-listings-page") {
                setBody(request)
            }.body<InStoreProductSearchResponse>()
        }

        // A null response and a response with success false both end up here as Error(null), so
        // callers cannot tell which one happened.
        return if (response != null && response.success) {
            // Only the items are passed on; the rest of the envelope is dropped.
            ApiResult.Success(response.response.items)
        } else {
            ApiResult.Error(null)
        }
    }

    override suspend fun checkSellableBatch(request: InStoreSellableBatchRequest): ApiResult<List<SellableBatchDetails>, Nothing> {
        val response = safeApiCall(null) {
            httpClient.post("apis/retriever-seller/page/v1/all-sellable-batches-for-listing") {
                setBody(request)
            }.body<InStoreSellableBatchResponse>()
        }

        return if (response != null && response.success) {
            ApiResult.Success(response.response)
        } else {
            ApiResult.Error(null)
        }

    }

}
