/*
 * Looks up places through two GET endpoints on one shared Ktor client: reverse geocoding from
 * coordinates, and keyword suggestions. Each method first puts its query parameters into a string
 * map. It then copies the headers from getHeaders() onto the request and appends the map to the
 * URL through a builder action. Finally it decodes the JSON body and wraps the outcome in
 * ApiResult.
 */
package com.ixdabex.business.framework.base.kmp.atlas

import com.ixdabex.business.framework.base.kmp.model.atlas.AtlasReverseGeocodeResponse
import com.ixdabex.business.framework.base.kmp.model.atlas.SuggestPlacesResponse
import com.ixdabex.business.framework.base.kmp.model.atlas.SuggestPlacesNetworkResponseData
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * Only reverse geocoding comes from PlaceDetailsSource, so callers that hold the interface cannot
 * reach getPlaceSuggestions.
 */
class AtlasRepository (
    private val httpClient: HttpClient
):PlaceDetailsSource{

     override suspend fun fetchPlaceDetailsFromLatLong(
        latitude: Double,
        longitude: Double
    ): ApiResult<AtlasReverseGeocodeResponse, Nothing> {
        // Coordinates go out as Double.toString text, so 12.5 is sent as "12.5".
        val params = hashMapOf<String, String>().apply {
            this.put("latitude", latitude.toString())
            this.put("longitude", longitude.toString())
        }
        val data = safeApiCall(null){
            val httpResponse = httpClient.get(urlString = "apis/atlas/v2/geolocation/reverseGeocode"){
                // append adds values, so a header already on the request would get a second value
                // rather than being replaced.
                com.ixdabex.pincode.core.kmm.network.getHeaders().forEach {
                    headers.append(it.key, it.value)
                }
                url(UrlRequestAction(params))
            }
            httpResponse.body<AtlasReverseGeocodeResponse>()
        }
        // A null result from safeApiCall becomes ApiResult.Error(null), with no error payload.
        return data?.let { ApiResult.Success(data) } ?: ApiResult.Error(null)
    }

    suspend fun getPlaceSuggestions(
        keyword: String,
        latitude: Double?,
        longitude: Double?
    ): ApiResult<SuggestPlacesResponse, Nothing> {
        val params = hashMapOf<String, String>().apply {
            this.put("keyword", keyword)
            // The service is always asked for at most five suggestions.
            this.put("limit", "5")
            // Location is sent only when both values are present; if either is null, the search
            // uses the keyword alone.
            if(latitude != null && longitude != null){
               this.put("latitude", latitude.toString())
               this.put("longitude", longitude.toString())
            }
        }

        val data = safeApiCall(null){
            val httpResponse = httpClient.get(urlString = "apis/atlas/v2/geolocation/suggest"){
                com.ixdabex.pincode.core.kmm.network.getHeaders().forEach {
                    headers.append(it.key, it.value)
                }
                url(QueryParamsAppender(params))
            }
            httpResponse.body<SuggestPlacesNetworkResponseData>()
        }
        // Returns only the inner response and drops the wrapper object.
        return data?.let { ApiResult.Success(data.data) } ?: ApiResult.Error(null)
    }
}
