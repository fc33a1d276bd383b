/*
 * Gets the seller-page item count for a browse request by posting the request to the backend with
 * shared headers, then decoding the reply. The result is wrapped in an ApiResult: Success with the
 * response, or Error with a null payload.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.CatalogItemCountResponse
import com.ixdabex.business.catalog.cmp.model.network.ItemBrowseRequest
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class CatalogHomeRepository(
    val client: HttpClient
) : ItemBrowseRepository {

    override suspend fun browseItems(itemBrowseRequest: ItemBrowseRequest): ApiResult<CatalogItemCountResponse, String> {
        // safeApiCall yields null when the request fails
        val response = safeApiCall(null) {
            client.post("apis/retriever-seller/page/v1/itemCountInSellerPageV2") {
                // Each pair from getHeaders is appended to the request's headers rather than
                // replacing ones already set.
                getHeaders().forEach { (key, value) ->
                    headers.append(key, value)
                }
                setBody(itemBrowseRequest)
            }
                .body<CatalogItemCountResponse>()
        }
        // A null from the call becomes Error(null), so no failure message reaches the caller.
        return if (response != null) {
            ApiResult.Success(response)
        } else ApiResult.Error(null)
    }
}
