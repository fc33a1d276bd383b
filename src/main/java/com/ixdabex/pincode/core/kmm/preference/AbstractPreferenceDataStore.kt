/*
 * Wraps a Preferences DataStore with typed reads and writes: writes run on the IO dispatcher
 * through edit, one-shot reads take the first snapshot, and Flow reads map each snapshot to a
 * key's value. The store is built from prefName on first use and reused afterward.
 */
package com.ixdabex.pincode.core.kmm.preference

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

abstract class AbstractPreferenceDataStore(prefName: String, val defaultValue: Any? = null) {
    /**
     * lazy builds the store only once, on first access, and every later read and write shares that
     * instance.
     */
    private val dataStore = lazy { createDataStore(prefName) }
    val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun getDataStore(): DataStore<Preferences> {
        return dataStore.value
    }

    // A null value removes the key instead of storing it
    suspend fun <T> setValue(value: T?, key: Preferences.Key<T>) {
        withContext(Dispatchers.IO) {
            getDataStore().edit {
                if (value == null) {
                    it.remove(key)
                } else {
                    it[key] = value
                }
            }
        }
    }

    suspend fun clearData() {
        withContext(Dispatchers.IO) {
            getDataStore().edit {
                it.clear()
            }
        }
    }

    open suspend fun <T> readValue(key: Preferences.Key<T>): T? {
        // firstOrNull returns null instead of throwing if the flow ends without emitting, so the
        // read then yields null.
        val prefs = getDataStore().data.firstOrNull()
        return prefs?.get(key)
    }

    open suspend fun <T> readValueOrDefault(defaultValue: T, key: Preferences.Key<T>): T {
        // The default applies only when readValue returns null, so with an absent key and a
        // default of 0 the result is 0.
        return readValue(key) ?: defaultValue
    }

    // Read failures fall back to empty preferences
    fun <T> getAsync(key: Preferences.Key<T>): Flow<T?> {
        return getDataStore().data
            .catch { emit(emptyPreferences()) }
            .map { preferences ->
                preferences[key]
            }
    }

    /**
     * Missing keys and read failures both yield defaultValue, so collectors never receive null.
     */
    fun <T> getAsyncOrDefault(key: Preferences.Key<T>, defaultValue: T): Flow<T> {
        return getDataStore().data
            .catch { emit(emptyPreferences()) }
            .map { preferences ->
                preferences[key] ?: defaultValue
            }
    }
}
