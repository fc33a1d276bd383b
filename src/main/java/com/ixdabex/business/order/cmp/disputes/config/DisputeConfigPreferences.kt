/*
 * Preference store named "dispute_config_cmp" that holds the dispute config as JSON strings, one
 * key per map. The observer writes both public keys for each decoded payload.
 */
package com.ixdabex.business.order.cmp.disputes.config

import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

class DisputeConfigPreferences(context: Any? = null) :
    AbstractPreferenceDataStore(prefName = "dispute_config_cmp", context) {
    companion object {
        private val rejectRefundReasonsV1Key =
            stringPreferencesKey("disputeRejectRefundReasons")

        val rejectRefundReasonsV2Key = stringPreferencesKey("disputeRejectRefundReasonsV2")

        val disputeTypeInfoKey = stringPreferencesKey("disputeTypeInfo")
    }
}
