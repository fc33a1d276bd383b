/*
 * Provides a preference store named order_re_sync_preference_cmp, whose companion exposes a long
 * key named lastOrdersReSyncTime.
 */
package com.ixdabex.business.order.cmp.preference

import androidx.datastore.preferences.core.longPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

class OrderReSyncPreferenceStore(
    coroutineScope: Any? = null
) : AbstractPreferenceDataStore(
    "order_re_sync_preference_cmp", coroutineScope
) {
    companion object {
        val lastOrdersReSyncTimeKey = longPreferencesKey("lastOrdersReSyncTime")
    }
}
