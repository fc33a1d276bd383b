/*
 * Attaches a bearer token to outgoing Ktor client requests and retries requests that come back
 * 401. In the request pipeline, provideValidToken checks the stored token under a mutex. A token
 * passes only if it is non-blank, flagged valid and not expired by server time; otherwise the
 * stored data is marked invalid and TokenRefresher is asked for a new one. In the receive
 * pipeline, a 401 marks the matching stored token invalid, counts toward a per-minute limit and
 * re-executes a copy of the request, so the request step refreshes before it is sent again. The
 * counters, flags and mutex live in the companion object and are shared by every client that
 * installs the plugin.
 */
package com.ixdabex.business.network.plugin

import com.ixdabex.business.network.constant.NetworkAttributeKeys
import com.ixdabex.business.network.contract.NetworkClientConfiguration
import com.ixdabex.business.network.contract.UserTokenData
import com.ixdabex.business.network.exception.TokenException
import com.ixdabex.business.network.servertime.ServerTime
import com.ixdabex.business.network.token.TokenRefresher
import com.ixdabex.business.network.token.exception.TokenRefreshIntermittentlyFailedException
import com.ixdabex.business.network.token.exception.TokenRefreshPermanentlyFailedException
import com.ixdabex.business.network.token.model.TokenRefreshErrorResponse
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.utility.logger.Logger

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.request
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.util.AttributeKey

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds the five callbacks checked by prepare; install reads them from this instance on every
 * request and response.
 */
class OlympusTokenPlugin(
    private val userTokenDataProvider: suspend () -> UserTokenData,
    private val userDataSaver: suspend (UserTokenData) -> Unit,
    private val forceLogoutAction: suspend () -> Unit,
    private val networkClientConfig: NetworkClientConfiguration,
    private val networkEventsLogger: (eventName: String, props: Map<String, Any?>) -> Unit,
) {

    /**
     * All fields start null and prepare throws IllegalArgumentException for any that is still
     * null, so the install block must set all five.
     */
    class PluginConfig {
        var getUserTokenData: (suspend () -> UserTokenData)? = null
        var setUserData: (suspend (UserTokenData) -> Unit)? = null
        var networkClientConfiguration: NetworkClientConfiguration? = null
        var forceLogoutUser: (suspend () -> Unit)? = null
        var networkEventsLogger: ((eventName: String, props: Map<String, Any?>) -> Unit)? = null
    }

    /**
     * The counters, flags and mutex below exist once per process, not once per HttpClient.
     */
    companion object Plugin : HttpClientPlugin<PluginConfig, OlympusTokenPlugin>, KoinComponent {

        /**
         * Number of 401s counted for the current window; reset when a new window opens or when the
         * limit trips.
         */
        var refreshAttempts = 0
        /**
         * Epoch milliseconds when the current counting window opened; 0 means the next counted 401
         * always opens a new window.
         */
        var lastUnauthorizedTime = 0L
        /**
         * While true, the next response takes the 401 path whatever its status; that path clears
         * it first.
         */
        var unauthorizedPending = false
        /**
         * One-shot switch: the next isTokenValid call returns false and clears it, forcing a
         * refresh.
         */
        var skipTokenValidation = false

        /**
         * Not reentrant, so refreshToken, which runs while provideValidToken holds it, must not
         * lock it again.
         */
        private val mutex = Mutex()

        private val logger: Logger by inject()

        override val key: AttributeKey<OlympusTokenPlugin>
            get() = AttributeKey("OlympusTokenPlugin")

        /**
         * Each call invokes the provider again, so token and expiry may come from separate reads
         * of the stored data.
         */
        private suspend fun getCurrentToken(getUserTokenData: suspend () -> UserTokenData): String? {
            return getUserTokenData().token
        }

        private suspend fun getTokenExpiry(getUserTokenData: suspend () -> UserTokenData): Long? {
            return getUserTokenData().expiry
        }

        /**
         * A null expiry counts as not expired. Example: expiry 100 becomes 100000 ms, and the
         * token is expired once server time passes 100000.
         */
        private suspend fun isTokenExpired(getUserTokenData: suspend () -> UserTokenData): Boolean {
            getTokenExpiry(getUserTokenData)?.let {
                // Expiry is in seconds, server time in milliseconds
                val tokenExpired = ServerTime.getCurrentServerTime() > (it * 1000)
                logger.logDebug(
                    "OlympusTokenPlugin",
                    "isTokenExpired $tokenExpired getCurrentServerTime ${ServerTime.getCurrentServerTime()} token expiry $it"
                )
                return tokenExpired
            }
            return false
        }

        /**
         * Checks run in order: the skip flag, then null or blank token, then the isValid flag,
         * then expiry; the first failing check returns false.
         */
        private suspend fun isTokenValid(
            token: String?,
            getUserTokenData: suspend () -> UserTokenData
        ): Boolean {
            if (skipTokenValidation) {
                skipTokenValidation = false
                return false
            }

            // A null token takes the elvis branch; a non-blank token makes the let yield Unit, so
            // the elvis is skipped.
            token?.let {
                if (it.isBlank()) return false
            } ?: return false

            if (!getUserTokenData().isValid) return false

            return !isTokenExpired(getUserTokenData)
        }

        /**
         * Only emits the FORCE_LOGOUT_TRIGGER event; every caller here runs forceLogoutAction
         * itself just before.
         */
        fun forceLogout(
            message: String,
            networkEventsLogger: (eventName: String, props: Map<String, Any?>) -> Unit
        ) {
            networkEventsLogger(
                "FORCE_LOGOUT_TRIGGER",
                mapOf("errorMessage" to message)
            )
        }

        override fun install(plugin: OlympusTokenPlugin, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.State) {
                // Requests with disableTokenKey set to true get no header; a missing or false
                // attribute means a token is required.
                if (context.attributes.getOrNull(NetworkAttributeKeys.disableTokenKey) != true) {
                    try {
                        val token = provideValidToken(
                            plugin.userTokenDataProvider,
                            plugin.userDataSaver,
                            plugin.forceLogoutAction,
                            plugin.networkEventsLogger,
                            plugin.networkClientConfig
                        )
                        // set replaces any Authorization value already on the request, including
                        // the one copied into a retried request.
                        context.headers.set(
                            HttpHeaders.Authorization,
                            "${plugin.networkClientConfig.authBarerPrefix} $token"
                        )
                    } catch (tokenException: TokenRefreshPermanentlyFailedException) {
                        // Permanent refresh failure is rethrown as a plain TokenException, while
                        // the intermittent and unknown cases keep their original exception.
                        logger.logDebug("OlympusTokenPlugin", "Error in providing token")
                        throw TokenException()
                    } catch (tokenRefreshException: TokenRefreshIntermittentlyFailedException) {
                        logger.logDebug("OlympusTokenPlugin", "TokenRefreshIntermittentlyFailedException")
                        throw tokenRefreshException
                    } catch (e: Exception) {
                        logger.logDebug("OlympusTokenPlugin", "Some unknown error happened in token refresh")
                        throw e
                    }
                } else {
                    logger.logDebug("OlympusTokenPlugin", "no token needed")
                }
            }

            // On 401 the token is invalidated and the request is sent again with a fresh one
            scope.receivePipeline.intercept(HttpReceivePipeline.After) { response ->
                if (response.status == HttpStatusCode.Unauthorized || unauthorizedPending) {

                    logger.logDebug("OlympusTokenPlugin",
                        "token In Unauthorized scope.receivePipeline.intercept(HttpReceivePipeline.After) ${response.request.url.encodedPath}"
                    )
                    // Cleared before anything else, so one pending flag causes only one pass.
                    unauthorizedPending = false

                    // A 401 on the token refresh call's own path cannot be fixed by refreshing
                    // again, so it forces logout instead of retrying.
                    if (response.request.url.encodedPath == "/apis/olympusim/olympus/im/v1/auth/refresh") {
                        plugin.forceLogoutAction()
                        forceLogout(
                            "token refresh call failed with irrecoverable error - 401 for token refresh call",
                            plugin.networkEventsLogger
                        )
                        throw TokenException("Token refresh call failed with irrecoverable error")
                    }
                    // Returning without proceedWith leaves the original 401 response in place for
                    // requests sent without a token.
                    if (response.request.attributes.getOrNull(NetworkAttributeKeys.disableTokenKey) == true) {
                        return@intercept
                    }

                    // Marking the stored token invalid makes the token step on the retry refresh
                    // instead of reusing it. A 401 for a token that was already invalidated or
                    // replaced is not counted again.
                    val requestAuthorization = response.request.headers[HttpHeaders.Authorization]
                    // Holding the mutex keeps this counting and invalidation from interleaving
                    // with a token check or refresh in provideValidToken.
                    val tooManyUnauthorized = mutex.withLock {
                        val currentTokenData = plugin.userTokenDataProvider()
                        if (currentTokenData.isValid &&
                            requestAuthorization == "${plugin.networkClientConfig.authBarerPrefix} ${currentTokenData.token}"
                        ) {
                            val now = Clock.System.now().toEpochMilliseconds()
                            // Example: counted 401s at 0 s, 10 s, 20 s and 30 s give counts 1, 2,
                            // 3 and 4 in one window; a 401 arriving 60 s or more after the window
                            // opened resets the count to 1.
                            if (now - lastUnauthorizedTime >= 60 * 1000) {
                                lastUnauthorizedTime = now
                                refreshAttempts = 0
                            }
                            refreshAttempts++
                            markTokenAsInvalid(plugin.userTokenDataProvider, plugin.userDataSaver)
                        }
                        // The limit check runs even when this 401 was not counted, using the count
                        // already reached in the window.
                        if (refreshAttempts > 3) {
                            // Both are reset so that counting after a forced logout starts from an
                            // empty window.
                            lastUnauthorizedTime = 0
                            refreshAttempts = 0
                            true
                        } else {
                            false
                        }
                    }

                    // Trips on the fourth 401 counted within a minute of the first one.
                    if (tooManyUnauthorized) {
                        plugin.forceLogoutAction()
                        forceLogout(
                            "token refresh call failed with irrecoverable error - More than three 401 in a min",
                            plugin.networkEventsLogger
                        )
                        throw TokenException("API threw 401 more than three times in the last 1 min")
                    }

                    // Rebuilds the failed request from the response's request: URL, headers, query
                    // parameters, method and body.
                    val requestBuilder = HttpRequestBuilder().apply {
                        url(response.request.url)
                        headers.clear()
                        headers.appendAll(response.request.headers)

                        // This still reads the token that was just marked invalid; the request
                        // interceptor runs again for the retry and replaces the header with a
                        // refreshed token.
                        val tokenData = plugin.userTokenDataProvider()
                        header(
                            HttpHeaders.Authorization, "${plugin.networkClientConfig.authBarerPrefix} ${tokenData.token}")
                        // Parameters are cleared and then copied from the original URL.
                        url.parameters.clear()
                        url.parameters.appendAll(response.request.url.parameters)
                        method = response.request.method

                        // Byte-array and read-channel bodies are copied, write-channel bodies are
                        // written again. Empty bodies are sent with no body on the retry.
                        when (val requestContent = response.request.content) {
                            is OutgoingContent.ByteArrayContent -> {
                                // bytes() supplies the original byte array as the retry's body.
                                setBody(requestContent.bytes())
                            }

                            is OutgoingContent.ReadChannelContent -> {
                                // readFrom() opens a channel, which is sent as the retry's body.
                                setBody(requestContent.readFrom())
                            }

                            is OutgoingContent.WriteChannelContent -> {
                                setBody(requestContent)
                            }
                            is OutgoingContent.NoContent -> {}
                            else -> {
                                setBody(requestContent)
                            }
                        }
                    }

                    // The retry goes through both pipelines again, and proceedWith hands its
                    // response on in place of the 401.
                    proceedWith(HttpStatement(requestBuilder, scope).execute())
                }
            }
        }

        /**
         * Applies the caller's block to a fresh config and fails fast on the first missing
         * callback, in the order they are checked here.
         */
        override fun prepare(block: PluginConfig.() -> Unit): OlympusTokenPlugin {
            val config = PluginConfig().apply(block)
            val getUserTokenData = config.getUserTokenData
                ?: throw IllegalArgumentException("getUserTokenData can't be null")
            val setUserData = config.setUserData
                ?: throw IllegalArgumentException("setUserData can't be null")
            val networkClientConfiguration = config.networkClientConfiguration
                ?: throw IllegalArgumentException("networkClientConfiguration can't be null")
            val forceLogoutUser = config.forceLogoutUser
                ?: throw IllegalArgumentException("forceLogoutUser function can't be null")
            val networkEventsLogger = config.networkEventsLogger
                ?: throw IllegalArgumentException("networkEventsLogger can't be null")

            return OlympusTokenPlugin(
                getUserTokenData,
                setUserData,
                forceLogoutUser,
                networkClientConfiguration,
                networkEventsLogger
            )
        }

        /**
         * Rewrites the stored data with the same token, refresh token and expiry but isValid set
         * to false, so the next token check fails and triggers a refresh.
         */
        private suspend fun markTokenAsInvalid(
            getUserTokenData: suspend () -> UserTokenData,
            setUserData: suspend (UserTokenData) -> Unit
        ) {
            val currentTokenData = getUserTokenData()
            val updatedTokenData = UserTokenData(currentTokenData.token, currentTokenData.refreshToken, false, currentTokenData.expiry)
            setUserData(updatedTokenData)
        }

        /**
         * The whole check-and-refresh runs under the mutex, so requests arriving during a refresh
         * wait and then find the stored token valid.
         */
        private suspend fun provideValidToken(
            getUserTokenData: suspend () -> UserTokenData,
            setUserData: suspend (UserTokenData) -> Unit,
            forceLogoutAction: suspend () -> Unit,
            networkEventsLogger: (eventName: String, props: Map<String, Any?>) -> Unit,
            networkClientConfig: NetworkClientConfiguration
        ): String = mutex.withLock {
            logger.logDebug("OlympusTokenPlugin", "Starting to provide token")
            val currentToken = getCurrentToken(getUserTokenData)
            logger.logDebug(
                "OlympusTokenPlugin",
                "current token ${if (currentToken.isNullOrBlank()) "missing" else "present"}"
            )
            if (isTokenValid(currentToken, getUserTokenData).not()) {
                logger.logDebug(
                    "OlympusTokenPlugin",
                    "No valid token found, making this as invalid and fetch a new one"
                )
                // Marking invalid before refreshing means a failed refresh leaves the data
                // invalid, so the next request tries again.
                markTokenAsInvalid(getUserTokenData, setUserData)
                logger.logDebug("OlympusTokenPlugin", "Fetching new token")
                return refreshToken(
                    getUserTokenData,
                    setUserData,
                    forceLogoutAction,
                    networkEventsLogger,
                    networkClientConfig
                )
            } else {
                logger.logDebug("OlympusTokenPlugin", "Valid token found")
                // Non-null here because isTokenValid returns false for a null token.
                return currentToken!!
            }
        }

        /**
         * Gets TokenRefresher from Koin on each call, delegates the refresh to it, and maps its
         * result into a token or an exception.
         */
        private suspend fun refreshToken(
            getUserTokenData: suspend () -> UserTokenData,
            setUserData: suspend (UserTokenData) -> Unit,
            forceLogoutAction: suspend () -> Unit,
            networkEventsLogger: (eventName: String, props: Map<String, Any?>) -> Unit,
            networkClientConfig: NetworkClientConfiguration
        ): String {
            val tokenRefresher: TokenRefresher by inject()
            val result =
                tokenRefresher
                    .refreshToken(
                        getUserTokenData,
                        setUserData,
                        forceLogoutAction,
                        networkEventsLogger
                    )

            return when (result) {
                is ApiResult.Error -> {
                    logger.logDebug("OlympusTokenPlugin", "Token fail response")
                    // A null error or any isRecoverableError other than false takes the
                    // intermittent branch; only an explicit false forces logout.
                    val error = result.error as TokenRefreshErrorResponse?
                    if (error?.isRecoverableError == false) {
                        forceLogoutAction()
                        forceLogout(
                            "token refresh call failed with irrecoverable error",
                            networkEventsLogger
                        )
                        throw TokenRefreshPermanentlyFailedException(
                            "Token refresh failed permanently, most likely this error cannot be recovered"
                        )
                    } else {
                        throw TokenRefreshIntermittentlyFailedException("Request to update token failed intermittently, cannot refresh token!")
                    }
                }

                is ApiResult.Success -> {
                    logger.logDebug("OlympusTokenPlugin", "Token success response")
                    // The new token is read back through the provider rather than from the result,
                    // so only what was stored through setUserData is used, and it must pass
                    // validation again.
                    val freshToken = getCurrentToken(getUserTokenData)
                    if (isTokenValid(freshToken, getUserTokenData)) {
                        freshToken!!
                    } else {
                        throw TokenRefreshIntermittentlyFailedException("Request to update token failed intermittently, cannot refresh token!")
                    }
                }

                else -> {
                    // ApiResult types other than Error and Success are also reported as
                    // intermittent failures.
                    throw TokenRefreshIntermittentlyFailedException("Request to update token failed intermittently, cannot refresh token!")
                }
            }
        }
    }
}
