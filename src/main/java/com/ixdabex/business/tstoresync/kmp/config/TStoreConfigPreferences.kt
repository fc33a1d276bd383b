/*
 * Preference store for the tStore config, passing the name tstore_config_cmp and an optional
 * context to AbstractPreferenceDataStore.
 */
package com.ixdabex.business.tstoresync.kmp.config

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

class TStoreConfigPreferences(context: Any? = null) : AbstractPreferenceDataStore("tstore_config_cmp", context) {

    companion object {
        /**
         * TStoreConfigUpdateObserver writes each decoded sync frequency under this key.
         */
        val missingEntitySyncFrequencyKey: Preferences.Key<Long> =
            longPreferencesKey("missingEntitySyncFrequencyKey")
    }
}
