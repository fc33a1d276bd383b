package com.ixdabex.business.network.contract

import io.ktor.client.HttpClientConfig

/**
 * The contract the network layer needs from its host, e.g. [getAccessToken] and
 * [configureClient]
 */
internal interface NetworkApi {

    /**
     * A suspending method that returns the access token for user
     */
    suspend fun getAccessToken(): String?

    /**
     * A suspending method that returns the refresh token for user
     */
    suspend fun getRefreshToken(): String?

    /**
     * This method is important for the API client to set plugins, converters etc as per need
     */
    fun configureClient(config: HttpClientConfig<*>)

    /**
     * Returns the configuration of the network client
     */
    fun getConfiguration(): NetworkClientConfiguration

    /**
     * Nullable result: callers must handle the case where no token data is returned.
     */
    suspend fun getUserToken(): UserTokenData?
    suspend fun deleteUserToken()
    suspend fun saveUserToken(userTokenData: UserTokenData)
    /**
     * Property values may be null, so implementations must accept null entries.
     */
    fun trackEvent(eventName: String, properties: Map<String, Any?>)
}
