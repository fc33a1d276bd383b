/*
 * Runs a phone-number login over Ktor: initiateLogin posts the number with a device id, and
 * submitOtp sends the returned token back with the code. A successful OTP result goes to
 * PostLoginHandler before it is returned as ApiResult.Success. updateOrgIdInSession later puts the
 * stored organisation id into the session and passes the new token response to the same handler.
 * The two GET calls read organisation and fulfilment-center data. Every call except submitOtp goes
 * through safeApiCall with null, and each of those calls has a nullable result.
 */
package com.ixdabex.business.login.repository

import com.ixdabex.business.deviceidentification.kmm.DeviceIdGenerator
import com.ixdabex.business.login.handler.PostLoginHandler
import com.ixdabex.business.login.model.network.request.LoginInitRequest
import com.ixdabex.business.login.model.network.request.LoginOtpSubmitRequest
import com.ixdabex.business.login.model.network.response.LoginErrorResponse
import com.ixdabex.business.login.model.network.response.LoginInitResponse
import com.ixdabex.business.network.constant.NetworkAttributeKeys
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.storedata.cmp.model.response.FulfilmentCenterIdResponse
import com.ixdabex.business.storedata.cmp.model.response.UserBusinessInfoResponse
import com.ixdabex.business.storedata.cmp.model.response.UserTokenResponse
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.URLProtocol

class LoginRepository(
    private val postLoginHandler: PostLoginHandler,
    private val httpClient: HttpClient,
    private val orgIdProvider: CorePreferenceStore,
    private val deviceIdProvider: DeviceIdGenerator
) : LoginRepositoryContract {

    /**
     * The token in the returned response is what submitOtp sends, so this call has to succeed
     * first.
     */
    override suspend fun initiateLogin(phoneNumber: String): LoginInitResponse? {
        return safeApiCall(null) {
            val response: HttpResponse = httpClient.post("apis/olympusim/olympus/im/v1/auth/login/initiate") {
                url { protocol = URLProtocol.HTTPS }
                setBody(LoginInitRequest(phoneNumber, deviceIdProvider.generateDeviceId()))
                // Marks the request with the disableToken attribute, so no token is attached. The
                // session and business calls below do not set it.
                setAttributes { put(NetworkAttributeKeys.disableTokenKey, true) }
            }
            response.body<LoginInitResponse>()
        }
    }

    override suspend fun submitOtp(
        phoneNumber: String,
        otp: String,
        loginInitResponse: LoginInitResponse
    ): ApiResult<UserTokenResponse, LoginErrorResponse> {
        return try {
            val res = httpClient.post {
                url("apis/olympusim/olympus/im/v1/auth/login")
                url { protocol = URLProtocol.HTTPS }
                // The phone number goes in as the endpoint, paired with the token from
                // initiateLogin. The device id is generated again here instead of being reused
                // from the initiate call.
                setBody(
                    LoginOtpSubmitRequest(
                        otp = otp,
                        token = loginInitResponse.token,
                        endpoint = phoneNumber,
                        deviceFingerprint = deviceIdProvider.generateDeviceId()
                    )
                )
                setAttributes { put(NetworkAttributeKeys.disableTokenKey, true) }
            }.body<UserTokenResponse>()
            // The handler runs before Success is built. If it throws, the generic catch below
            // turns a server-side success into Error(null).
            postLoginHandler.onOTPSubmit(res)
            ApiResult.Success(res)
        } catch (e: ClientRequestException) {
            // The ClientRequestException carries the error response, whose body is decoded if
            // possible. A body that cannot be parsed gives Error(null), the same result as any
            // other failure.
            val errorBody = try {
                e.response.body<LoginErrorResponse?>()
            } catch (decodeError: Exception) {
                null
            }
            ApiResult.Error<LoginErrorResponse>(errorBody)
        } catch (e: Exception) {
            ApiResult.Error<LoginErrorResponse>(null)
        }
    }

    override suspend fun updateOrgIdInSession(token: String) {
        val orgId = orgIdProvider.getOrganizationId()
        // With no stored organisation id, no request is sent and the handler is never called.
        if (orgId == null) return
        val response = safeApiCall(null) {
            val httpResponse: HttpResponse = httpClient.put("apis/olympusim/olympus/im/v1/sessions/organisations/$orgId") {
                url { protocol = URLProtocol.HTTPS }
            }
            httpResponse.body<UserTokenResponse>()
        }
        // The handler gets both the new token response and the caller's token. It is skipped when
        // safeApiCall yields null.
        if (response != null) {
            postLoginHandler.onOrgUpdatedInSession(response, token)
        }
    }

    override suspend fun fetchUserOrganisations(): UserBusinessInfoResponse? {
        return safeApiCall<UserBusinessInfoResponse>(null) {
            // Only the path is set here, so the protocol and host come from the client's own
            // configuration.
            httpClient.get {
                url("apis/noah/v1/users/business")
            }.body<UserBusinessInfoResponse?>()
        }
    }

    override suspend fun getFulfilmentCenterIds(): FulfilmentCenterIdResponse? {
        return safeApiCall<FulfilmentCenterIdResponse>(null) {
            httpClient.get {
                url("apis/noah/v1/business/fulfillmentcenter")
            }.body<FulfilmentCenterIdResponse>()
        }
    }
}
