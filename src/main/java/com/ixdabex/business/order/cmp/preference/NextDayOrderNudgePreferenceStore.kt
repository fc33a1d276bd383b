package com.ixdabex.business.order.cmp.preference

import androidx.datastore.preferences.core.longPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Values live in this named preference file, so renaming the file or key loses what was saved.
 */
class NextDayOrderNudgePreferenceStore(
    coroutineScope: Any? = null
) : AbstractPreferenceDataStore(
    "next_day_order_nudge_preference_cmp", coroutineScope
) {
    // A next-day order push stores the time until which the nudge shows; with none stored it is hidden.
    fun showNextDayOrderNudge(): Flow<Boolean> =
        getAsync(nextDayOrderNudgeTimeStampKey).map { it != null && System.currentTimeMillis() <= it }

    companion object {
        val nextDayOrderNudgeTimeStampKey = longPreferencesKey("nextDayOrderNudgeTimeStamp")
    }
}
