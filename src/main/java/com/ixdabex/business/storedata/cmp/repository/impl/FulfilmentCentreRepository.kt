/*
 * Keeps track of the current fulfilment centre: it fetches centre details, stores the selected one
 * and reads a remote flag. Both detail lookups build a query string with one repeated ids
 * parameter per id. They return a success or a fixed error message. The access check fetches a
 * single centre and, when any data comes back, saves the first entry. Saving tries to resolve the
 * centre's coordinates to a place so its city code can be overwritten. It then writes the
 * JSON-encoded details to the data store and the id to the preference store. The enabled flag
 * comes from a remote config key and reads false on any failure or empty result.
 */
package com.ixdabex.business.storedata.cmp.repository.impl

import com.ixdabex.business.chimera.kmp.model.ChimeraUseCaseSuccessResponse
import com.ixdabex.business.chimera.kmp.model.node.BooleanValueNode
import com.ixdabex.business.chimera.kmp.model.node.Value
import com.ixdabex.business.chimera.kmp.publicapi.request.ChimeraConfigAPI
import com.ixdabex.business.framework.base.kmp.atlas.PlaceDetailsSource
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.model.response.FcFlagResponseData
import com.ixdabex.business.storedata.cmp.model.response.FulfilmentCenterDetails
import com.ixdabex.business.storedata.cmp.model.response.FulfilmentCenterDetailsResponse
import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCenterRepository
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import kotlinx.serialization.json.Json

class FulfilmentCentreRepository(
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val preferenceStore: CorePreferenceStore,
    private val httpClient: HttpClient,
    private val atlasApi: PlaceDetailsSource,
    private val chimeraConfigApi: ChimeraConfigAPI,
    private val json: Json
) : FulfilmentCenterRepository {

    override suspend fun saveFulfilmentCenterDetails(fulfilmentCenter: FulfilmentCenterDetails) {
        val place = atlasApi.fetchPlaceDetailsFromLatLong(
            fulfilmentCenter.address.location.latitude,
            fulfilmentCenter.address.location.longitude
        )

        // If the place lookup is not a success, this is null and the details are saved unchanged
        // instead of failing.
        val fcData = (place as? ApiResult.Success)?.data
        val fcPlace = fcData?.data?.place

        // A resolved place overrides the city code, falling back to an empty code
        val updatedFc = if (fcPlace != null) {
            fulfilmentCenter.copy(address = fulfilmentCenter.address.copy(cityCode = fcPlace.cityCode ?: ""))
        } else {
            fulfilmentCenter
        }

        // Encoding uses the default Json instance, not the injected json field.
        fulfilmentCentreDataStore.setValue(
            Json.encodeToString(updatedFc),
            CurrentFulfilmentCentreDataStore.Keys.currentFcDataKey
        )
        preferenceStore.setValue(updatedFc.id, CorePreferenceStore.CoreConfigKeys.currentFcIdKey)
    }

    /**
     * Undoes both writes of saveFulfilmentCenterDetails: it clears the data store and sets the
     * stored id to null. Unlike the other methods, it is not an override of the repository
     * contract.
     */
    suspend fun clearSelectedFulfilmentCentreDetails() {
        fulfilmentCentreDataStore.clearData()
        preferenceStore.setValue(null, CorePreferenceStore.CoreConfigKeys.currentFcIdKey)
    }

    override suspend fun fetchFulfilmentCenterDetails(fcIds: List<String>): ApiResult<FulfilmentCenterDetailsResponse, String> {
        val requestUrl = buildString {
            // Add the API endpoint with "ids" query parameter. First parameter needs to start with a `?` and subsequent appends with `&`
            append("apis/shopping-yeti/v1/seller/provider/listing/details")
            // For example, ids A and B give "...details?ids=A&ids=B". An empty list leaves the
            // bare path with no query. Ids are appended as they are, without URL encoding.
            fcIds.forEachIndexed { index, fcId ->
                if (index == 0) {
                    append("?ids=$fcId") // Initial query with the first FC ID
                } else {
                    append("&ids=$fcId") // Append additional FC IDs with "&ids="
                }
            }
        }
        // safeApiCall gets null as its fallback, so a failed call reaches the null branch below
        // and becomes the fixed error message.
        val fcDataResponse = safeApiCall(null) {
            httpClient.get {
                url(requestUrl)
            }.body<FulfilmentCenterDetailsResponse>()
        }

        return if (fcDataResponse != null) {
            ApiResult.Success(fcDataResponse)
        } else {
            ApiResult.Error("Something went wrong")
        }
    }

    override suspend fun hasFulfilmentCenterAccess(fcId: String): Boolean {
        // This looks up a single id. An error result and an empty data list both count as no
        // access.
        val fcDetails = fetchFulfilmentCenterDetails(fcIds = listOf(fcId))

        if (fcDetails is ApiResult.Success) {
            val fcData = fcDetails.data.data
            if (fcData.isNotEmpty()) {
                // A successful check also makes this centre the stored current one, which includes
                // the place lookup and both store writes.
                saveFulfilmentCenterDetails(fcData[0])
                return true
            }
        }

        return false
    }

    /**
     * The request is built the same way as in fetchFulfilmentCenterDetails but targets a profile
     * details endpoint. Both methods decode into the same response type.
     */
    override suspend fun fetchFulfilmentCenterDetailsList(fcIds: List<String>): ApiResult<FulfilmentCenterDetailsResponse, String> {
        val requestUrl = buildString {
            // Add the API endpoint with "ids" query parameter. First parameter needs to start with a `?` and subsequent appends with `&`
            append("apis/dukaan/v1/seller/provider/profile/details")
            fcIds.forEachIndexed { index, fcId ->
                if (index == 0) {
                    append("?ids=$fcId") // Initial query with the first FC ID
                } else {
                    append("&ids=$fcId") // Append additional FC IDs with "&ids="
                }
            }
        }
        val fcDataResponse = safeApiCall(null) {
            httpClient.get {
                url(requestUrl)
            }.body<FulfilmentCenterDetailsResponse>()
        }

        return if (fcDataResponse != null) {
            ApiResult.Success(fcDataResponse)
        } else {
            ApiResult.Error("Something went wrong")
        }
    }

    /**
     * The cast, the decode and the nested node casts all sit inside the try. A non-success
     * response, malformed JSON or a non-boolean node therefore all return false.
     */
    override suspend fun isFulfilmentCenterEnabled(): Boolean = try {
        val response = chimeraConfigApi.fetchKeys(
            arrayListOf("isFCCreationAllowed")
        ) as ChimeraUseCaseSuccessResponse

        // Only the first key response is read, which matches the single key requested.
        if (response.keySuccessResponses.isNotEmpty()) {
            ((json.decodeFromString<FcFlagResponseData>(
                response.keySuccessResponses[0].response
            ).isFCCreationAllowed.flatNode as Value).value as BooleanValueNode).value
        } else {
            false
        }
    } catch (e: Exception) {
        false
    }

}
