/*
 * Wraps the store-onboarding network calls and two remote config lookups, turning each into an
 * ApiResult. Each HTTP call copies getHeaders() onto the request and runs inside safeApiCall, and
 * a null result from it becomes ApiResult.Error(null). Category fetching combines an HTTP response
 * with a config key that narrows the list, while the serviceability config comes from a config key
 * alone. The methods share only the injected client, config API and Json instance, and need no
 * call order.
 */
package com.ixdabex.business.storeonboarding.cmp.repository

import com.ixdabex.business.chimera.kmp.model.node.JsonValueNode
import com.ixdabex.business.chimera.kmp.model.node.Value
import com.ixdabex.business.chimera.kmp.publicapi.request.ChimeraConfigAPI
import com.ixdabex.business.framework.base.kmp.model.BaseResponse
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.storeonboarding.cmp.model.network.request.CreateFCRequest
import com.ixdabex.business.storeonboarding.cmp.model.network.response.CreateFCResponse
import com.ixdabex.business.storeonboarding.cmp.model.network.response.FCCategoriesResponse
import com.ixdabex.business.storeonboarding.cmp.model.network.response.FCCategoryData
import com.ixdabex.business.storeonboarding.cmp.model.network.response.FulfilmentCenterIdResponse
import com.ixdabex.business.storeonboarding.cmp.model.network.response.KycResponse
import com.ixdabex.business.storeonboarding.cmp.model.network.response.ServiceabilityChimeraDataResponse
import com.ixdabex.business.storeonboarding.cmp.model.network.response.ServiceabilityChimeraResponse
import com.ixdabex.business.storeonboarding.cmp.model.network.response.StoreCategoryChimeraResponse
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class FCOnboardingRepository(
    private val httpClient: HttpClient,
    private val chimeraConfigAPI: ChimeraConfigAPI,
    private val json: Json,
) : OnboardingRepository {
    /**
     * Posts the request as the body, then unwraps the BaseResponse envelope and returns its
     * response field as Success.
     */
    override suspend fun submitFcRequest(createFCRequest: CreateFCRequest): ApiResult<CreateFCResponse, String> =
        safeApiCall {
            httpClient.post("apis/ark/v1/seller/provider/listing") {
                // Header pairs from getHeaders() are appended rather than set, so any header
                // already on the request stays alongside them.
                getHeaders().forEach {
                    this.headers.append(it.key, it.value)
                }
                setBody(createFCRequest)
            }.body<BaseResponse<CreateFCResponse>>()
        }?.let { ApiResult.Success(it.response) } ?: ApiResult.Error(null)

    override suspend fun fetchKycDetails(): ApiResult<KycResponse, String> =
        safeApiCall {
            httpClient.get("apis/noah/v1/business/kyc") {
                getHeaders().forEach {
                    this.headers.append(it.key, it.value)
                }
            }.body<BaseResponse<KycResponse>>()
        }?.let { ApiResult.Success(it.response) } ?: ApiResult.Error(null)

    /**
     * Returns the top-level categories, narrowed by the fcCreationStoreFilterList config when that
     * config yields a non-empty list of ids.
     */
    suspend fun fetchFCCategories(): ApiResult<List<FCCategoryData>, String> {
        val response =
            safeApiCall {
                httpClient.get("apis/dukaan/v1/category/summary") {
                    getHeaders().forEach { this.headers.append(it.key, it.value) }
                    url {
                        parameters.append("parent_id", "0")
                    }
                }.body<FCCategoriesResponse>()
            }

        // A null response, or a success flag other than true, gives Error(null), and the config
        // lookup runs only after a successful category fetch.
        if (response?.success == true) {
            val categories = response.data
            try {
                val chimeraResponse =
                    chimeraConfigAPI.fetchKeys(arrayListOf("fcCreationStoreFilterList"))
                if (chimeraResponse.keySuccessResponses.isNotEmpty()) {
                    val storeCategoryResponse =
                        json.decodeFromString<StoreCategoryChimeraResponse>(chimeraResponse.keySuccessResponses[0].response)
                    val decodedList =
                        ((storeCategoryResponse.fcCreationStoreFilterList.flatNode as Value).value as JsonValueNode).value.toString()
                    val disallowCategoryList = Json.decodeFromString<List<String>>(decodedList)
                    // An empty id list, or no key success responses, falls through to the
                    // unfiltered return after the try.
                    if (disallowCategoryList.isNotEmpty()) {
                        // For example, a config of ["3","7"] with categories 3, 5 and 7 returns 3
                        // and 7.
                        val disallowCategoryIds = disallowCategoryList.toSet()
                        // Only categories whose id is listed in the config are kept
                        val filteredCategories =
                            categories.filter { category -> disallowCategoryIds.contains(category.id) }
                        return ApiResult.Success(filteredCategories)
                    }
                }
            } catch (e: Exception) {
                // Any exception while fetching or decoding the config falls back to the full
                // category list, so config trouble here still yields Success.
                return ApiResult.Success(categories)
            }
            return ApiResult.Success(categories)
        }

        return ApiResult.Error(null)
    }

    /**
     * Fetches fulfillment center ids, passing business_type as a query parameter.
     */
    suspend fun getFulfilmentCenterIdList(): ApiResult<List<String>, String> {
        val response =
            safeApiCall {
                httpClient.get("apis/noah/v1/business/fulfillmentcenter") {
                    getHeaders().forEach {
                        this.headers.append(it.key, it.value)
                    }
                    url {
                        parameters.append("business_type", "2")
                    }
                }.body<FulfilmentCenterIdResponse>()
            }

        // Only a null response is treated as an error, and an empty center list is returned as
        // Success with an empty list.
        return if (response == null) {
            ApiResult.Error(null)
        } else {
            if (response.response.fulfillmentCenters.isNotEmpty()) {
                ApiResult.Success(response.response.fulfillmentCenters)
            } else {
                ApiResult.Success(emptyList())
            }
        }
    }

    /**
     * Reads fcCreateServiceabilityConfigData and unwraps its flat node as the category filter
     * does. It then decodes the inner JSON text into ServiceabilityChimeraDataResponse.
     */
    suspend fun getServiceabilityConfig(): ApiResult<ServiceabilityChimeraDataResponse, String> =
        try {
            val chimeraResponse =
                chimeraConfigAPI.fetchKeys(arrayListOf("fcCreateServiceabilityConfigData"))

            if (chimeraResponse.keySuccessResponses.isNotEmpty()) {
                val ServiceabilityChimeraResponse =
                    json.decodeFromString<ServiceabilityChimeraResponse>(chimeraResponse.keySuccessResponses[0].response)
                val serviceabilityData =
                    ((ServiceabilityChimeraResponse.fcCreateServiceabilityConfigData.flatNode as Value).value as JsonValueNode).value

                // This second decode uses the default Json object, not the injected one, so the
                // injected instance's settings do not apply here.
                val serviceabilityOutputData =
                    Json.decodeFromString<ServiceabilityChimeraDataResponse>(serviceabilityData.toString())

                ApiResult.Success(serviceabilityOutputData)
            } else {
                ApiResult.Error(null)
            }
        } catch (e: Exception) {
            // Unlike the category filter, a missing key, a failed cast or a decode failure here is
            // reported as Error(null).
            ApiResult.Error(null)
        }
}
