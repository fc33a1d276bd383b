/*
 * Sends an item browse request to one of two seller page endpoints through the injected Ktor
 * client and unwraps the BaseResponse envelope into an ApiResult. Both methods take the same path:
 * add the getHeaders pairs, send the request as the body, decode the envelope, then map it to
 * Success or Error.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.CatalogItemBrowsePageResponse
import com.ixdabex.business.catalog.cmp.model.network.ItemBrowseRequest
import com.ixdabex.business.catalog.cmp.model.network.global.GlobalCatalogItemBrowseResponseData
import com.ixdabex.business.framework.base.kmp.model.BaseResponse
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class CatalogProductListingsRepository(private val httpClient: HttpClient) : ItemSearchRepository {
    /**
     * Fetches a paged list of catalog items for a seller.
     */
    override suspend fun searchItems(request: ItemBrowseRequest): ApiResult<CatalogItemBrowsePageResponse, String> {
        val response =
            safeApiCall(null) {
                httpClient.post("apis/retriever-seller/page/v1/itemsInSellerPage") {
                    // Ktor's append adds each pair from getHeaders to this request only.
                    getHeaders().forEach { (key, value) -> headers.append(key, value) }
                    setBody(request)
                }.body<BaseResponse<CatalogItemBrowsePageResponse>>()
            }
        // The success flag is compared to true because the safe call makes it nullable, so a null
        // response and a false flag both reach the error branch.
        return if (response?.success == true) {
            ApiResult.Success(response.response)
        } else {
            // The error carries null, so callers get no message text even when the server replied.
            ApiResult.Error(null)
        }
    }

    /**
     * Fetches product listings from the global catalog.
     */
    override suspend fun filterItems(request: ItemBrowseRequest): ApiResult<GlobalCatalogItemBrowseResponseData, String> {
        val response =
            safeApiCall(null) {
                // Same flow as searchItems, but the global catalog endpoint's reply is decoded
                // into a different payload type.
                httpClient.post("apis/retriever-seller/page/v1/productListings") {
                    getHeaders().forEach { (key, value) -> headers.append(key, value) }
                    setBody(request)
                }.body<BaseResponse<GlobalCatalogItemBrowseResponseData>>()
            }
        return if (response?.success == true) {
            ApiResult.Success(response.response)
        } else {
            ApiResult.Error(null)
        }
    }
}
