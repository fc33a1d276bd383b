/*
 * Declares a preference store named DevPlaygroundConfig and publishes its single string key
 * through the companion.
 */
package com.ixdabex.business.dev.playground.datastore

import androidx.datastore.preferences.core.stringPreferencesKey

import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

/**
 * The context defaults to null and is passed to the base class unchanged.
 */
class PlaygroundPreferenceStore(context: Any? = null) :
    AbstractPreferenceDataStore("DevPlaygroundConfig", context) {
    companion object {
        val featureEnvironmentKey = stringPreferencesKey("FEATURE_ENVIRONMENT")
    }
}
