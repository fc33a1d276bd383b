package com.ixdabex.business.network.contract

import io.ktor.client.HttpClientConfig

/**
 * The contract the network layer needs from its host, e.g. [getAccessToken] and
 * [configureClient]
 */
interface NetworkApi {

    /**
     * A suspending method that returns the access token for user
     */
    suspend fun getAccessToken(): String?

    /**
     * A suspending method that returns the feature environment requests are sent to, if any
     */
    suspend fun getFeatureEnvironment(): String?

    /**
     * This method is important for the API client to set plugins, converters etc as per need
     */
    fun configureClient(config: HttpClientConfig<*>)

    /**
     * Returns the configuration of the network client
     */
    fun getConfiguration(): NetworkClientConfiguration

    suspend fun getUserToken(): UserTokenData
    suspend fun deleteUserToken()
    suspend fun saveUserToken(userTokenData: UserTokenData)
    /**
     * Property values may be null, so implementations must accept null entries.
     */
    fun trackEvent(eventName: String, properties: Map<String, Any?>)
}
