/*
 * Wraps three HTTP calls about product offers: creating an offer, disabling one by campaign id,
 * and listing the campaigns for a listing. Each method builds a relative path, copies every header
 * from getHeaders onto the request and runs it inside safeApiCall. It then unwraps the
 * BaseResponse envelope, returning its inner response field as Success, or Error(null) when the
 * call yields null.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.network.offers.CreateProductOfferRequest
import com.ixdabex.business.catalog.cmp.model.network.offers.GetAllProductOffersResponse
import com.ixdabex.business.framework.base.kmp.model.BaseResponse
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class CatalogProductOffersRepository(
    private val httpClient: HttpClient
): CatalogMarkerRepository {

    suspend fun createProductOffer(request: CreateProductOfferRequest): ApiResult<String, String> {
        val response = safeApiCall {
            httpClient.post("apis/ark/v1/scheme/apply") {
                // getHeaders is called on every request, so each call uses the headers current at
                // that moment.
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
                setBody(request)
            }.body<BaseResponse<String>>()
        }
        // Any null from safeApiCall becomes Error(null), so callers receive no error detail.
        return if (response != null) ApiResult.Success(response.response) else ApiResult.Error(null)
    }

    suspend fun deleteProductOffer(campaignId: String): ApiResult<String, String> {
        // The id is inserted as given, so campaignId "42" gives apis/ark/v1/scheme/42/disable.
        val deleteOfferSubUrl = "apis/ark/v1/scheme/{campaignId}/disable".replace("{campaignId}", campaignId)
        val response = safeApiCall {
            httpClient.post(deleteOfferSubUrl) {
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
            }.body<BaseResponse<String>>()
        }
        return if (response != null) ApiResult.Success(response.response) else ApiResult.Error(null)
    }

    suspend fun getAllProductOffers(listingId: String): ApiResult<GetAllProductOffersResponse, String> {
        // This is the only GET call here; listingId "L1" yields apis/moolya/v1/price/L1/campaigns.
        val allOffersSubUrl = "apis/moolya/v1/price/{listingId}/campaigns".replace("{listingId}", listingId)
        val response = safeApiCall {
            httpClient.get(allOffersSubUrl) {
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
            }.body<BaseResponse<GetAllProductOffersResponse>>()
        }
        return if (response != null) ApiResult.Success(response.response) else ApiResult.Error(null)
    }
}
