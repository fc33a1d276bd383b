package com.ixdabex.business.order.cmp.preference

import androidx.datastore.preferences.core.longPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

/**
 * Values live in this named preference file, so renaming the file or key loses what was saved.
 */
class NextDayOrderNudgePreferenceStore(
    coroutineScope: Any? = null
) : AbstractPreferenceDataStore(
    "next_day_order_nudge_preference_cmp", coroutineScope
) {
    companion object {
        val nextDayOrderNudgeTimeStampKey = longPreferencesKey("nextDayOrderNudgeTimeStamp")
    }
}
