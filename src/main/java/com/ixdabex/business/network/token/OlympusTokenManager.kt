/*
 * Refreshes the auth tokens by posting the current access and refresh tokens to the refresh
 * endpoint and wrapping the outcome in an ApiResult. Token storage stays with the caller:
 * getUserToken supplies the pair and onTokenRefreshed receives the new one. When a token is
 * absent, onMissingToken and onForceLogout run before an exception is thrown.
 */
package com.ixdabex.business.network.token

import com.ixdabex.business.camera.component.ui.AuthHeadersAppender
import com.ixdabex.business.catalog.cmp.navigation.NetworkConfigLambda
import com.ixdabex.business.network.contract.UserTokenData
import com.ixdabex.business.network.token.model.RefreshTokenResponse
import com.ixdabex.business.network.token.model.TokenRefreshErrorResponse
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.utility.logger.Logger
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implementation of [TokenRefresher] using Ktor client
 */
class OlympusTokenManager(
    private val httpClient: HttpClient,
    private val logger: Logger,
) :
    TokenRefresher {

    override suspend fun refreshToken(
        getUserToken: suspend () -> UserTokenData,
        onTokenRefreshed: suspend (UserTokenData) -> Unit,
        onMissingToken: suspend () -> Unit,
        onForceLogout: (eventName: String, eventParams: Map<String, String>) -> Unit
    ): ApiResult<RefreshTokenResponse, TokenRefreshErrorResponse> {
        val userToken = getUserToken.invoke()
        val accessToken = userToken.token
        val receivedRefrToken = userToken.refreshToken
        // If both tokens are null, the message names only the access token, since it is checked
        // first.
        if (accessToken == null || receivedRefrToken == null) {
            val errMsg =
                if(accessToken == null) "Access token is null"
                else "Refresh token is null"
            onMissingToken()
            onForceLogout(
                "FORCE_LOGOUT_TRIGGER",
                mapOf("errorMessage" to errMsg)
            )
            // Missing tokens throw instead of returning an ApiResult, and both callbacks have
            // already run by this point.
            throw RuntimeException(errMsg)
        }
        // From here every failure except cancellation is returned, not thrown. A ClientRequestException keeps its HTTP
        // status; anything else, including body decoding, is marked as an exception.
        return try {
            logger.logDebug(TAG, "About to refresh token")
            val httpStatement = httpClient.prepareRequest {
                url("apis/olympusim/olympus/im/v1/auth/refresh")
                // The path is set first; addHost then fills in the environment's host on the same
                // URL builder.
                url(addHost())
                setAttributes { NetworkConfigLambda(1)(this) }
                headers(AuthHeadersAppender(accessToken, receivedRefrToken))
                method = HttpMethod.Post
            }

            val response: HttpResponse = httpStatement.execute()
            // A 4xx reaches the ClientRequestException branch only when the client validates
            // responses; otherwise a body that does not decode lands in the generic branch.
            val responsePayload = response.body<RefreshTokenResponse>()

            // If this callback throws, the result becomes a recoverable error even though the
            // server call succeeded.
            onTokenRefreshed(
                UserTokenData(
                    responsePayload.token,
                    responsePayload.refreshToken,
                    true,
                    responsePayload.expiresAt,
                )
            )
            logger.logDebug(TAG, "token Refresh success")
            ApiResult.Success(responsePayload)
        } catch (e: ClientRequestException) {
            logger.logDebug(TAG, "token ClientRequestException")
            // Client errors keep their status code and are marked not recoverable.
            ApiResult.Error(
                TokenRefreshErrorResponse(e.response.status.value, false)
            )
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates instead of being caught by the generic branch.
            throw e
        } catch (e: Exception) {
            logger.logDebug(TAG, "token Exception")
            ApiResult.Error(
                TokenRefreshErrorResponse(isRecoverableError = true)
            )
        }
    }

    companion object {
        private const val TAG = "OlympusTokenManager"
    }
}
