/*
 * Declares the preference file named inStoreOrdersConfig and its two keys, with cancel reasons
 * stored as a string and the barcode time stored as an int.
 */
package com.ixdabex.business.order.cmp.config

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

class InStoreOrdersConfigStore(context: Any? = null) : AbstractPreferenceDataStore(
    "inStoreOrdersConfig", context
) {
    companion object {
        val itemCancelReasonsPref = stringPreferencesKey("itemCancelReasons")
        val barcodeTimePref = intPreferencesKey("barcodeTime")
    }

}
