package com.ixdabex.business.printer.component.config

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

/**
 * The store name and key strings identify data already saved on the device. Renaming any of them,
 * including the QRInfoEnabled casing, leaves earlier values unread.
 */
class PrinterPreferenceStore(context: Any? = null) : AbstractPreferenceDataStore("printer_preference", context) {

    companion object {
        val printerHeaderKey = stringPreferencesKey("printerHeader")
        val printerFooterKey = stringPreferencesKey("printerFooter")
        val printerNameKey = stringPreferencesKey("printerName")
        val supportInfoEnabledKey = booleanPreferencesKey("supportInfoEnabled")
        val footerInfoEnabledKey = booleanPreferencesKey("footerInfoEnabled")
        val qrInfoEnabledKey = booleanPreferencesKey("QRInfoEnabled")
        val receiptSizeKey = stringPreferencesKey("receiptSize")
        val printPreviewKey = stringPreferencesKey("printPreview")
    }
}
