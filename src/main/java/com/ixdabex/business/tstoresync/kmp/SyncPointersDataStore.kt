/*
 * Stores per-uuid one-time sync state in a preference store: a Long start pointer and a Boolean
 * completion flag, each keyed by a fixed prefix plus the uuid. On the first read,
 * getOneTimeSyncStartPointer finds the -1 default, saves the current server time and returns it,
 * so later reads for that uuid return the same value. isOneTimeSyncCompleted reads false until
 * markOneTimeSyncCompleted writes true.
 */
package com.ixdabex.business.tstoresync.kmp

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.ixdabex.business.network.servertime.ServerTime
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

class SyncPointersDataStore(context: Any?, preferenceName: String) : AbstractPreferenceDataStore(preferenceName, context){

    suspend fun getOneTimeSyncStartPointer(uuid: String) : Long {
        val kmpKey = longPreferencesKey("ONE_TIME_SYNC_START_${uuid}")

        val pointer = readValueOrDefault(
            defaultValue = -1L,
            key = kmpKey
        )

        // -1 means no pointer has been stored yet; the current server time becomes the pointer
        if (pointer != -1L) return pointer

        val serverTime = ServerTime.getCurrentServerTime()
        // The key text must stay identical to kmpKey above, or later reads never find this
        // pointer.
        setValue(
            value = serverTime,
            key = longPreferencesKey("ONE_TIME_SYNC_START_${uuid}")
        )

        return serverTime
    }

    /**
     * A uuid with no stored flag reads as false.
     */
    suspend fun isOneTimeSyncCompleted(uuid: String) : Boolean {
        val kmpKey = booleanPreferencesKey("IS_ONE_TIME_SYNC_COMPLETED_${uuid}")
        val isOneTimeSyncCompleted = readValueOrDefault(
            defaultValue = false,
            key = kmpKey
        )
        return isOneTimeSyncCompleted
    }

    suspend fun markOneTimeSyncCompleted(uuid: String) {
        setValue(
            value = true,
            key = booleanPreferencesKey("IS_ONE_TIME_SYNC_COMPLETED_${uuid}")
        )
    }
}
