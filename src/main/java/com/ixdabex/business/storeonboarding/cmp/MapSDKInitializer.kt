/*
 * Sets up the map SDK once per instance: it puts REST, map and client credentials on the account
 * manager, then creates the SDK instance on the main dispatcher.
 */
package com.ixdabex.business.storeonboarding.cmp

import android.content.Context
import com.evtetro.sdk.maps.Evtetro
import com.evtetro.sdk.services.account.EvtetroAccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapSDKInitializer(private val context: Context) {
    private var initialized = false

    suspend fun initialize() {
        // Later calls return at once, but only after the main-thread step below has finished.
        if (initialized) return

        val accountManager = EvtetroAccountManager.getInstance().apply {
            setRestAPIKey("YOUR_EVTETRO_API_KEY")
            setMapSDKKey("YOUR_EVTETRO_API_KEY")
            setAtlasClientId("YOUR_EVTETRO_CLIENT_ID")
            setAtlasClientSecret("YOUR_EVTETRO_CLIENT_SECRET")
        }

        // The SDK instance is created on the main thread, and the flag is set there, after
        // getInstance returns.
        withContext(Dispatchers.Main) {
            Evtetro.getInstance(context) // ✅ initialize Evtetro
            initialized = true
        }
    }
}
