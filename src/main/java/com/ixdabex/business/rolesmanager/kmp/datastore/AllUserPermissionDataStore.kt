package com.ixdabex.business.rolesmanager.kmp.datastore

import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

class AllUserPermissionDataStore(storageName: String, scope: Any) :
    AbstractPreferenceDataStore(storageName, scope) {
    object PermissionKeys {
        /**
         * Renaming ALL_USER_PERMISSION would orphan values that are already stored.
         */
        val ALL_USER_PERMISSION_KEY = stringPreferencesKey("ALL_USER_PERMISSION")
    }
}
