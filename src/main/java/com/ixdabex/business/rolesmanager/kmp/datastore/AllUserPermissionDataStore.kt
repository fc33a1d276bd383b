/*
 * Keeps all user permissions as one JSON string under a single preference key. It exposes them as
 * a flow that AllUserPermissionFlow decodes into AllUserPermission values.
 */
package com.ixdabex.business.rolesmanager.kmp.datastore

import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore
import kotlinx.coroutines.flow.Flow
import com.ixdabex.business.rolesmanager.kmp.model.AllUserPermission

class AllUserPermissionDataStore(storageName: String, scope: Any) :
    AbstractPreferenceDataStore(storageName, scope) {
    object PermissionKeys {
        /**
         * The value under this key is the JSON text that AllUserPermissionFlow decodes.
         */
        val ALL_USER_PERMISSION_KEY = stringPreferencesKey("ALL_USER_PERMISSION")
    }

    /** The stored permissions, decoded on each change; nothing stored reads as no permissions. */
    fun getPermissionAsFlow(): Flow<AllUserPermission> = AllUserPermissionFlow(getAsync(PermissionKeys.ALL_USER_PERMISSION_KEY))
}
