package com.ixdabex.pincode.core.kmm.preference

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import okio.Path.Companion.toPath

/**
 * Opens the store file "datastore/<name>.preferences_pb" in the files directory of the Context
 * held in defaultValue.
 */
internal fun AbstractPreferenceDataStore.createDataStore(name: String): DataStore<Preferences> =
    PreferenceDataStoreFactory.createWithPath(scope = coroutineScope) {
        checkNotNull(defaultValue) { "You must provide context for Android" }
        File((defaultValue as Context).filesDir, "datastore/$name.preferences_pb").path.toPath()
    }
