/*
 * Preference store named by the string passed to its base class, with one string key for keeping a
 * device id.
 */
package com.ixdabex.business.deviceidentification.kmm

import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

class DeviceIdPreferenceStore(context: Any?) : AbstractPreferenceDataStore("saved_device_id_pref_cmp", context) {
    /**
     * Passes a null context unchanged to the base class.
     */
    constructor() : this(null)

    companion object {
        val lastDeviceIdKey = stringPreferencesKey("LAST_DEVICE_ID")
    }
}
