/*
 * Implements the platform side of a NetworkApi: it hands out a generated device id as the access
 * token, keeps user tokens in a core preference store, offers a debug-only feature environment
 * override and forwards network events to a tracker. Deleting the token ends the session by
 * emitting a user state change and then wiping stored data.
 */
package com.ixdabex.business.cmpapp.network

import com.ixdabex.business.cmp.events.network.NetworkEventTracker
import com.ixdabex.business.dev.playground.datastore.PlaygroundPreferenceStore
import com.ixdabex.business.deviceidentification.kmm.DeviceIdGenerator
import com.ixdabex.business.network.contract.NetworkApi
import com.ixdabex.business.network.contract.NetworkClientConfiguration
import com.ixdabex.business.network.contract.UserTokenData
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.CorePreferenceStore.CoreConfigKeys
import com.ixdabex.pincode.core.kmm.session.UserSessionEvents
import com.ixdabex.pincode.core.kmm.session.UserStateChangeData
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.BuildType
import io.ktor.client.HttpClientConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NetworkClientPlatformAPI(
    private val preferences: CorePreferenceStore,
    private val apiConfig: NetworkClientConfiguration,
    private val deviceIdentity: DeviceIdGenerator,
    private val playgroundStore: PlaygroundPreferenceStore,
) : NetworkApi {
    override fun configureClient(config: HttpClientConfig<*>) {
        // No extra client configuration on this platform
    }

    /**
     * The access token comes from the device id generator, not from the stored user tokens.
     */
    override suspend fun getAccessToken(): String? = deviceIdentity.generateDeviceId()

    override suspend fun getFeatureEnvironment(): String? {
        // The playground override is only read in debug builds
        if (AppVariant.buildType == BuildType.DEBUG) {
            // In debug builds this returns whatever the playground store holds for the feature
            // environment key; every other build type gets null.
            return playgroundStore.readValue(PlaygroundPreferenceStore.featureEnvironmentKey)
        }

        return null
    }

    override suspend fun getUserToken(): UserTokenData {
        val authToken = preferences.readValue(CoreConfigKeys.authTokenKey)
        val refreshToken = preferences.readValue(CoreConfigKeys.refreshTokenKey)
        // A missing validity flag reads as false, so a token with no stored flag counts as
        // invalid.
        val isValid = preferences.readValueOrDefault(false, CoreConfigKeys.tokenValidKey)
        val expiry = preferences.readValue(CoreConfigKeys.tokenExpiryKey)

        return UserTokenData(authToken, refreshToken, isValid, expiry)
    }

    override suspend fun saveUserToken(userTokenData: UserTokenData) {
        preferences.setAuthToken(userTokenData.token)
        preferences.setRefreshToken(userTokenData.refreshToken)
        preferences.setTokenExpiry(userTokenData.expiry)
        preferences.setTokenValid(userTokenData.isValid)
    }

    override suspend fun deleteUserToken() {
        // Both ids are read before clearData runs, because the emitted state change needs them and
        // they are gone once the store is wiped.
        val userId = preferences.getEncryptedUserId()
        val orgId = preferences.getOrganizationId()
        UserSessionEvents.emitStateChange(
            UserStateChangeData(
                0,
                userId,
                orgId,
            ),
        )
        preferences.clearData()
    }

    override fun trackEvent(eventName: String, data: Map<String, Any?>) {
        // A new anonymous KoinComponent is created on each call, so the tracker is resolved
        // through Koin only when an event is tracked instead of being passed into the constructor.
        val trackerComponent = object : KoinComponent {
            val eventTracker: NetworkEventTracker by inject()
        }
        trackerComponent.eventTracker.track(eventName, data)
    }

    override fun getConfiguration(): NetworkClientConfiguration {
        return apiConfig
    }
}
