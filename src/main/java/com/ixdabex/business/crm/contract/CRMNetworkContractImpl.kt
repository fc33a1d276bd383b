/*
 * Carries the CRM library's network calls over the app's Ktor HttpClient. Server time is read
 * synchronously, and device-info updates are posted and turned into a NetworkResponse. The
 * response carries a status code and a success flag and does not let exceptions escape, except
 * coroutine cancellation.
 */
package com.ixdabex.business.crm.contract

import com.valdano.crm.contract.NetworkApi
import com.valdano.crm.core.datasource.network.request.DeviceInfoUpdateRequest
import com.ixdabex.business.crm.model.DeviceInfoUpdateRequestInternal
import com.ixdabex.business.network.constant.NetworkAttributeKeys
import com.ixdabex.business.network.servertime.ServerTime
import com.ixdabex.business.utility.logger.Logger as AppLogger
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking

class CRMNetworkContractImpl(
    private val httpClient: HttpClient,
    private val logger: AppLogger,
    private val remoteLogger: RemoteErrorReporter
) : NetworkApi {

    /**
     * runBlocking makes this a blocking call, so calling it on the main thread stalls that thread
     * until the server time is available.
     */
    override fun getTimestamp(): Long = runBlocking {
        ServerTime.getCurrentServerTime()
    }

    override suspend fun updateDeviceInfo(
        crmTid: String,
        body: DeviceInfoUpdateRequest?,
        isTokenAuthFlow: Boolean
    ): NetworkApi.NetworkResponse {
        // A null body fails this check and is reported remotely, then answered with a locally
        // built 400 without any request being sent.
        if (body !is DeviceInfoUpdateRequest) {
            remoteLogger.reportException(CRMSDKUnknownRequestBodyException())
            return NetworkApi.NetworkResponse(null, 400, false)
        }
        logger.logDebug(
            "CRMNetworkContractImpl", "$crmTid :: $body"
        )
        return try {
            val response = httpClient.post {
                // The crmTid argument is used directly as the request URL.
                url(crmTid)
                setBody(DeviceInfoUpdateRequestInternal.fromRequest(body))
                // The token is disabled exactly when this is not the token-auth flow. For example,
                // isTokenAuthFlow = true stores false under disableTokenKey.
                setAttributes {
                    put(
                        NetworkAttributeKeys.disableTokenKey, isTokenAuthFlow.not()
                    )
                }
            }.body<String?>()
            // Any call that returns without throwing is reported as 200, whatever the actual 2xx
            // status was.
            NetworkApi.NetworkResponse(
                response = response, httpCode = 200, isSuccess = true
            )
        } catch (e: ClientRequestException) {
            // 4xx and 5xx failures keep the server's real status code, for example 404 or 503.
            NetworkApi.NetworkResponse(
                response = null, httpCode = e.response.status.value, isSuccess = false
            )
        } catch (e: ServerResponseException) {
            NetworkApi.NetworkResponse(
                response = null, httpCode = e.response.status.value, isSuccess = false
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being turned into a
            // 500 by the catch-all below.
            throw e
        } catch (e: Exception) {
            logger.logDebug("CRMNetworkContractImpl", "$crmTid :: $e")
            // Any other failure, such as a connection or serialization error, is logged and
            // reported as a synthetic 500.
            NetworkApi.NetworkResponse(
                response = null, httpCode = 500, isSuccess = false
            )
        }
    }

}
