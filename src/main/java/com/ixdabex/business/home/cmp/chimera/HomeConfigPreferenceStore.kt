/*
 * Declares the "homeConfigCmp" preference store and the three keys the home config observer writes
 * to.
 */
package com.ixdabex.business.home.cmp.chimera

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

class HomeConfigPreferenceStore(context: Any? = null) :
    AbstractPreferenceDataStore(
        "homeConfigCmp",
        context,
    ) {
    companion object {
        /**
         * The stored key name differs from the property name, so renaming it would orphan values
         * already saved.
         */
        val homeAnalyticsConfigKey = stringPreferencesKey("homeAnalyticsConfigNew")
        val storeCloseReasonsConfigKey = stringPreferencesKey("storeCloseReasonsConfig")
        val orderImageUploadFlowTypeKey = longPreferencesKey("orderImageUploadFlowType")
    }
}
