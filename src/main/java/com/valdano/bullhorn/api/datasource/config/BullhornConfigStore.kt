/*
 * Reads Bullhorn config from SharedPreferences and caches each preferences file by name, so repeat
 * lookups skip getSharedPreferences. Both public reads go through the private Context extension
 * and share one cache.
 */
package com.valdano.bullhorn.api.datasource.config

import android.content.Context
import android.content.SharedPreferences

class BullhornConfigStore(val context: Context) {
    /**
     * Keyed by file name only, so a later call with a different context gets the file cached by
     * the first call.
     */
    private val preferencesCache = hashMapOf<String, SharedPreferences>()

    private fun Context.getPreferences(featureName: String): SharedPreferences {
        return if (preferencesCache.containsKey(featureName)) {
            preferencesCache[featureName]!!
        } else {
            // Mode 0 is Context.MODE_PRIVATE.
            val preferences = this.getSharedPreferences(featureName, 0)
            preferencesCache[featureName] = preferences
            preferences
        }
    }

    /**
     * The Bullhorn config preferences, read through the given context.
     */
    fun getPreferences(context: Context): SharedPreferences = context.getPreferences(BULLHORN_CONFIG_NAME)

    /**
     * Null when the key is absent; the batch size is kept as a string and not parsed here.
     */
    fun getSyncBatchSize(): String? {
        return context.getPreferences(BULLHORN_CONFIG_NAME)
            .getString(PREF_KEY_MESSAGE_SYNC_BATCH_SIZE, null)
    }

    companion object {
        const val BULLHORN_CONFIG_NAME = "bullhorn_config"
        const val PREF_KEY_MESSAGE_SYNC_BATCH_SIZE = "subsystem_message_sync_batch_size"
    }
}
