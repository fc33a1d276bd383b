/*
 * Sends catalog requests as JSON POSTs through a Ktor HttpClient, copying every header from
 * getHeaders() onto each request, and turns the replies into ApiResult values. createCatalog posts
 * a CreateCatalogPayload and, when the reply carries an error code, maps that code to a user
 * message through CatalogApiErrorMappingUtil. getListingBySellerCode returns the listing details
 * only when the reply reports success.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.model.internal.CreateCatalogPayload
import com.ixdabex.business.catalog.cmp.model.network.CatalogAddItemResponse
import com.ixdabex.business.catalog.cmp.model.network.GetListingBySellerCodeRequest
import com.ixdabex.business.catalog.cmp.model.network.GetListingBySellerCodeResponse
import com.ixdabex.business.catalog.cmp.model.network.pdp.ProductDetailsResponseListingDetails
import com.ixdabex.business.catalog.cmp.util.CatalogApiErrorMappingUtil
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class CatalogCreateRepository(
    private val httpClient: HttpClient,
    private val errorMappingUtil: CatalogApiErrorMappingUtil,
) : CatalogListingRepository {
    override suspend fun createCatalog(payload: CreateCatalogPayload): ApiResult<CatalogAddItemResponse, String> {
        // A null response, like a reply with success false and no errorCode, falls through to
        // ApiResult.Error(null) with no message.
        val response: CatalogAddItemResponse? = safeApiCall(null) {
            httpClient.post("apis/ark/v2/shopping/product") {
                getHeaders().forEach {
                    headers.append(it.key, it.value)
                }
                setBody(payload)
            }.body()
        }
        return when {
            response != null && response.success -> ApiResult.Success(response)

            response?.errorCode != null -> {
                // Look up the message for the error code, falling back to the generic mapping entry
                val errorMappingValue =
                    if (errorMappingUtil.errorMappings.containsKey(response.errorCode?.toString() ?: "FALLBACK")) {
                        errorMappingUtil.errorMappings[response.errorCode?.toString() ?: "FALLBACK"]
                    } else if (errorMappingUtil.errorMappings.containsKey("FALLBACK")) {
                        errorMappingUtil.errorMappings["FALLBACK"]
                    } else {
                        null
                    }
                // If neither "4001" nor "FALLBACK" is in the map, or the entry's defaultValue is
                // null, the fixed sentence below is returned.
                val errorMessage = errorMappingValue?.defaultValue
                    ?: "Something went wrong, please try again."
                ApiResult.Error(errorMessage)
            }

            else -> ApiResult.Error(null)
        }
    }

    override suspend fun getListingBySellerCode(request: GetListingBySellerCodeRequest): ApiResult<ProductDetailsResponseListingDetails?, String> {
        val response: GetListingBySellerCodeResponse? = safeApiCall(null) {
            httpClient.post("/apis/shopping-yeti/v1/shopping/product/listing/provider/sku") {
                getHeaders().forEach {
                    headers.append(it.key, it.value)
                }
                setBody(request)
            }.body()
        }
        // Only the success flag decides the result, so a successful reply with null data gives
        // ApiResult.Success(null); there is no error-code mapping here.
        return if (response != null && response.success) {
            ApiResult.Success(response.data)
        } else {
            ApiResult.Error(null)
        }
    }
}
