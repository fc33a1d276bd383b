/*
 * Declares the typed preference keys that CrmConfigProcessor writes to. The store id and cryptor
 * are passed on to AbstractPreferenceDataStore. Key names are persisted, so renaming one orphans
 * values saved earlier.
 */
package com.ixdabex.business.crm.config

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

import java.util.concurrent.TimeUnit

class CrmPreferenceDataStore(dataStoreId: String, cryptor: Any): AbstractPreferenceDataStore(dataStoreId, cryptor) {
  companion object {
    val fullScreenIntentFlowEnabledKey = booleanPreferencesKey("isFullScreenIntentFlowEnabled")
    val silentPnStartOffsetKey = longPreferencesKey("silentPNWindowStartOffset")
    val silentPnEndOffsetKey = longPreferencesKey("silentPNWindowEndOffset")
    val nextDayDeliveryFlowEnabledKey = booleanPreferencesKey("isNextDayDeliveryFlowEnabled")
    /**
     * TimeUnit returns a Long: 24 hours is 1440 minutes.
     */
    val minutesPerDay = TimeUnit.HOURS.toMinutes(24)
  }
}
