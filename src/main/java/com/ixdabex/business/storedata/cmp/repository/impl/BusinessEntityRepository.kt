/*
 * Fetches business, fulfilment-centre, token and owner data over HTTP and reads one remote config
 * flag for the UserRepository contract. Every HTTP call goes through safeApiCall with null as its
 * first argument, and each result type is nullable. After a token exchange, getUserToken passes
 * the non-null result to onOrgUpdatedInSession, which stores it in the session and then calls
 * updateBusinessOwnersInSession. So the session shares state across these calls, and the owner ids
 * are refreshed only after the new tokens and organization id are written.
 */
package com.ixdabex.business.storedata.cmp.repository.impl

import com.ixdabex.business.chimera.kmp.model.node.BooleanValueNode
import com.ixdabex.business.chimera.kmp.model.node.Value
import com.ixdabex.business.chimera.kmp.publicapi.request.ChimeraConfigAPI
import com.ixdabex.business.deviceidentification.kmm.DeviceIdGenerator
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.storedata.cmp.model.request.FcBeFetchRequestBody
import com.ixdabex.business.storedata.cmp.model.response.BusinessEntityIdResponse
import com.ixdabex.business.storedata.cmp.model.response.FcFlagResponseData
import com.ixdabex.business.storedata.cmp.model.response.FulfilmentCenterIdResponse
import com.ixdabex.business.storedata.cmp.model.response.UserBusinessInfoResponse
import com.ixdabex.business.storedata.cmp.model.response.UserBusinessOwnerResponse
import com.ixdabex.business.storedata.cmp.model.response.UserTokenResponse
import com.ixdabex.business.storedata.cmp.repository.contract.UserRepository
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody

import kotlinx.serialization.json.Json

class BusinessEntityRepository (val sessionStore: CorePreferenceStore,
                               val httpClient: HttpClient,
                               val deviceIdentifier: DeviceIdGenerator,
                                 val chimeraConfigApi: ChimeraConfigAPI,
                                 val json:Json) : UserRepository {

    /**
     * Logged in means an auth token is stored and the login state is 1, as the session handler
     * reads it.
     */
    override suspend fun isLoggedIn(): Boolean =
        sessionStore.readValue(CorePreferenceStore.CoreConfigKeys.authTokenKey) != null &&
            sessionStore.readValueOrDefault(0, CorePreferenceStore.CoreConfigKeys.loginStateKey) == 1

    /**
     * Reads the "isFCCreationAllowed" key from the config API and returns its boolean value; every
     * path that does not reach that value returns false.
     */
    suspend fun getFCCreationFlag(): Boolean{
        try{
            val listOfKeys =
                arrayListOf("isFCCreationAllowed")
            val result = chimeraConfigApi.fetchKeys(listOfKeys)

            val keysSuccessResponse = result.keySuccessResponses

            // An empty success list returns false, without decoding anything.
            if(keysSuccessResponse.isNotEmpty()) {
                // Only the first success response is read, because just one key was requested.
                val keyFromChimera = keysSuccessResponse[0].response

                // The response is a JSON string that is decoded into FcFlagResponseData.
                val keyResponse = json.decodeFromString<FcFlagResponseData>(keyFromChimera)
                // The flag is expected to be a boolean value node; any other shape falls back to false
                val flatNode = keyResponse.isFCCreationAllowed.flatNode as Value
                return (flatNode.value as BooleanValueNode).value
            }else{
               return false
            }
        }
        catch (e: Exception){
           return false
        }

    }

    override suspend fun getUserBusinessInfo(): UserBusinessInfoResponse?{
         return safeApiCall(null) {
            httpClient.get("apis/noah/v1/users/business").body<UserBusinessInfoResponse?>()
        }
    }

    /**
     * Posts the given fcId in the request body and returns the decoded business entity response,
     * or whatever safeApiCall yields when it stops the call.
     */
    override suspend fun getBusinessEntityId(fcId: String): BusinessEntityIdResponse? {

        val response = safeApiCall(null) {
            httpClient.post("apis/retriever-seller/page/v1/fcBeFetch") {
               setBody( FcBeFetchRequestBody(fcId))
            }.body<BusinessEntityIdResponse>()
        }
        println("zzzzzz response $response")
        return response
    }

    override suspend fun getFulfilmentCenterId(): FulfilmentCenterIdResponse? {
        return safeApiCall(null) {
            httpClient.get("apis/noah/v1/business/fulfillmentcenter")
                .body<FulfilmentCenterIdResponse?>()
        }
    }

    /**
     * The business entity id is part of the PUT path. If the response is non-null, the session is
     * updated before the response is returned.
     */
    override suspend fun getUserToken(businessEntityId : String): UserTokenResponse? {
        val response =   safeApiCall(null) {
            httpClient.put("apis/olympusim/olympus/im/v1/sessions/organisations/$businessEntityId") {
                url { }
            }.body<UserTokenResponse>()
        }
        response?.let {
            onOrgUpdatedInSession(it, businessEntityId)
        }
        return response
    }

    /**
     * Writes the encrypted token, decrypted token, refresh token, expiry and organization id,
     * marks the token valid, and then refreshes the owner ids. All of these steps run in sequence
     * within this call.
     */
    suspend  fun onOrgUpdatedInSession(
        userTokenResponse: UserTokenResponse,
        businessEntityId: String
    ) {
        sessionStore.setAuthToken(userTokenResponse.encryptedToken)
        sessionStore.setValue(userTokenResponse.token, CorePreferenceStore.CoreConfigKeys.authTokenDecryptedKey)
        sessionStore.setRefreshToken(userTokenResponse.refreshToken)
        sessionStore.setTokenExpiry(userTokenResponse.expiresAt)
        sessionStore.setValue(businessEntityId, CorePreferenceStore.CoreConfigKeys.organizationIdKey)

        // When a business token is applied, update user status to valid
        sessionStore.setTokenValid(true)
        updateBusinessOwnersInSession()
    }

    suspend fun updateBusinessOwnersInSession() {
        val response = safeApiCall(null) {
            httpClient.get("apis/noah/v1/store/owners").body<UserBusinessOwnerResponse?>()
        } ?: return

        // A set drops repeated ids, so users with ids a, a and b store {a, b}.
        val ids = response.response.users.map { it.userId }.toSet()

        sessionStore.setValue(ids, CorePreferenceStore.CoreConfigKeys.organizationOwnerIdsKey)
    }
}
