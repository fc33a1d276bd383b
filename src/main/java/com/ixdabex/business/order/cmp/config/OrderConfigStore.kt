/*
 * Declares the order_config_cmp preference file, its keys and two suspending readers. The keys sit
 * in the companion so other code can use them without an instance. The key names identify the
 * stored entries, so renaming one leaves earlier saved values unread. Each reader passes its key
 * and a fallback value to readValueOrDefault.
 */
package com.ixdabex.business.order.cmp.config

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

class OrderConfigStore(context: Any? = null) : AbstractPreferenceDataStore("order_config_cmp", context) {

    companion object {
        val isImageCaptureFlowEnabledPref = booleanPreferencesKey("isImageCaptureFlowEnabled")

        val ordersReSyncCoolOffPeriodPref = longPreferencesKey("ordersReSyncCoolOffPeriod")

        val isNextDayDeliveryFlowEnabledPref = booleanPreferencesKey("isNextDayDeliveryFlowEnabled")

        val nextDayDeliveryOrderConfigPref = intPreferencesKey("nextDayDeliveryOrderConfig")

        val declineReasonsUITextPref = stringPreferencesKey("declineReasonsUIText")

        val pastOrdersSyncWindowPref = intPreferencesKey("pastOrdersSyncWindow")

        val orderTimerThresholdsPref = stringPreferencesKey("orderTimerThresholds")

        val showOrderTimerPref = booleanPreferencesKey("showOrderTimer")

        val orderInstructionsConfigPref = stringPreferencesKey("orderInstructionsConfig")

        val isOrderInstructionsEnablePref = booleanPreferencesKey("isOrderInstructionsEnable")

        /**
         * This flow type is stored as a Long, so code that reads or writes it must use Long values
         * with this key.
         */
        val orderImageUploadFlowTypePref = longPreferencesKey("orderImageUploadFlowType")

        val isBackgroundOrderSyncEnabledPref = booleanPreferencesKey("isBackgroundOrderSyncEnabled")

        val backgroundOrderSyncStartOffsetPref =
            longPreferencesKey("backgroundOrderSyncStartOffset")

        val backgroundOrderSyncEndOffsetPref = longPreferencesKey("backgroundOrderSyncEndOffset")
    }

    /**
     * Passes 0 as the fallback for the next-day delivery config.
     */
    suspend fun getNextDayDeliveryOrderConfig(): Int {
        return readValueOrDefault(
            defaultValue = 0,
            key = nextDayDeliveryOrderConfigPref
        )
    }

    /**
     * The fallback is true, so the flow counts as enabled until a stored false is read.
     */
    suspend fun isNextDayDeliveryFlowEnabled(): Boolean {
        return readValueOrDefault(
            defaultValue = true,
            key = isNextDayDeliveryFlowEnabledPref
        )
    }

}
