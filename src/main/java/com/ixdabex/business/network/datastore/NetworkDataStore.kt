/*
 * Stores a server time offset as a Long in its own preference file and reads it back as 0 when
 * nothing usable is stored.
 */
package com.ixdabex.business.network.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

class NetworkDataStore(context: Any?) : AbstractPreferenceDataStore(FileName, context) {
    constructor() : this(null)

    companion object {
        private const val FileName = "network_data_store"
        val serverTimeOffsetKey: Preferences.Key<Long> = longPreferencesKey("SERVER_TIME_OFFSET")
    }

    suspend fun getServerTimeOffset(): Long {
        // A null result falls back to 0, so callers always get a number and never have to check
        // for null.
        return readValue(serverTimeOffsetKey) ?: 0L
    }
}
