/*
 * Fetches seller product details by POSTing the request to a relative listing-details path on the
 * injected client, which supplies the base URL. The call runs inside safeApiCall and decodes the
 * reply as a BaseResponse envelope. The result is turned into an ApiResult.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.pdp.SellerProductDetailsRequest
import com.ixdabex.business.catalog.cmp.model.network.pdp.SellerProductDetailsResponse
import com.ixdabex.business.framework.base.kmp.model.BaseResponse
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class CatalogProductDetailsRepository(private val httpClient: HttpClient) : SellerProductDetailsRepository
{

    override suspend fun getSellerProductDetails(request: SellerProductDetailsRequest): ApiResult<SellerProductDetailsResponse, String> {
        val response = safeApiCall {
            httpClient.post("apis/retriever-seller/page/v1/listingDetailsPage") {
                // Each pair from getHeaders is appended, so headers already set on the request are
                // kept alongside it.
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
                setBody(request)
            }.body<BaseResponse<SellerProductDetailsResponse>>()
        }
        // A null from safeApiCall becomes an Error with a null error, so callers get no
        // message to show.
        return if (response != null)
            // Only the inner payload of the envelope reaches callers.
            ApiResult.Success(response.response)
        else ApiResult.Error(null)
    }
}
