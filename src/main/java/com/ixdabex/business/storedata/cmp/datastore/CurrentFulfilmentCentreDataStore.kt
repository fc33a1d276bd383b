/*
 * Persists the current fulfilment centre as one JSON string under a single preference key. It
 * reads the value back in three ways: a suspend read that throws when nothing is stored, a suspend
 * read that returns null, and a Flow that decodes each value as it is emitted.
 */
package com.ixdabex.business.storedata.cmp.datastore

import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixdabex.business.storedata.cmp.model.response.FulfilmentCenterDetails
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

class CurrentFulfilmentCentreDataStore(context: Any?) : AbstractPreferenceDataStore(STORE_NAME, context) {
    object Keys {
        val currentFcDataKey = stringPreferencesKey("CURRENT_FC_DATA")
    }

    @Deprecated("Throws when no current fulfilment centre data is stored")
    suspend fun getCurrentFulfilmentCentreDetails(): FulfilmentCenterDetails {
        val currentFcDataJson = readValue(Keys.currentFcDataKey)
        
        if (currentFcDataJson != null) {
            return Json.decodeFromString<FulfilmentCenterDetails>(currentFcDataJson)
        } else {
            throw RuntimeException("Current fulfilment id is null, can't proceed")
        }
    }

    suspend fun getCurrentFulfilmentCentreDetailsSafely(): FulfilmentCenterDetails? {
        val currentFcDataJson = readValue(Keys.currentFcDataKey)

        // Null and empty strings both count as no data, so an empty stored value returns null
        // instead of being decoded.
        if (!currentFcDataJson.isNullOrEmpty()) {
            return Json.decodeFromString<FulfilmentCenterDetails?>(currentFcDataJson)
        }

        return null
    }

    /**
     * Each change to the key emits a newly decoded value, and a removed key emits null.
     */
    fun getAsFlow(): Flow<FulfilmentCenterDetails?> =
        getAsync(Keys.currentFcDataKey).map { value ->
            value?.let { Json.decodeFromString<FulfilmentCenterDetails?>(it) }
        }

    /**
     * Returns false when no details are stored or fulfillmentTypes is null, and true only when the
     * list holds exactly BUYER_DELIVERY.
     */
    suspend fun isUsingThirdPartyDelivery(): Boolean =
        getCurrentFulfilmentCentreDetailsSafely()?.fulfillmentTypes?.contains("BUYER_DELIVERY") ?: false

    companion object {
        const val STORE_NAME = "currentFulfilmentCentreDataStoreCMP"
    }
}
