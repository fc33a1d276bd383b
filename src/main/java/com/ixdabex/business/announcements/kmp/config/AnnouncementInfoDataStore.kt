/*
 * Keeps one AnnouncementInfoData as a JSON string under a single key in the "announcementInfo"
 * preference store, decoding it on read and encoding it on write. Both frequency methods load the
 * stored value, copy it with a new frequency and save it back, and they do nothing when nothing is
 * stored.
 */
package com.ixdabex.business.announcements.kmp.config

import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore
import kotlinx.serialization.json.Json

class AnnouncementInfoDataStore(
    val json: Json,
    context: Any
) : AbstractPreferenceDataStore("announcementInfo", context) {

    suspend fun getAnnouncementInfo(): AnnouncementInfoData? {
        val jsonString = readValue(announcementInfoKey)
        return if (jsonString != null) {
            // Malformed or mismatched JSON makes decodeFromString throw rather than return null.
            json.decodeFromString(AnnouncementInfoData.serializer(), jsonString)
        } else {
            null
        }
    }

    suspend fun saveAnnouncementInfo(announcementInfoData: AnnouncementInfoData) {
        json.encodeToString(
            AnnouncementInfoData.serializer(),
            announcementInfoData
        ).let { setValue(it, announcementInfoKey) }
    }

    /**
     * Lowers the stored frequency by one, so a stored frequency of 3 is saved back as 2.
     */
    suspend fun decrementAnnouncementFrequency() {
        getAnnouncementInfo()?.let { info ->
            saveAnnouncementInfo(info.copy(frequency = info.frequency - 1))
        }
    }

    suspend fun setAnnouncementFrequencyToZero() {
        getAnnouncementInfo()?.let { info ->
            saveAnnouncementInfo(info.copy(frequency = 0))
        }
    }

    companion object {
        val announcementInfoKey = stringPreferencesKey("announcementInfo")
    }
}
