/*
 * Names the printer_preference DataStore and declares its typed keys: five string keys and six
 * boolean switches for the printer settings.
 */
package com.ixdabex.business.printer.component.config

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

class PrinterPreferenceStore(context: Any? = null) : AbstractPreferenceDataStore("printer_preference", context) {

    companion object {
        /**
         * The key string, not the constant name, is what gets persisted: STORE_INFO is stored as
         * printerHeader and PRINT_TYPE as printPreview. Renaming a string leaves values saved
         * under the old one unread.
         */
        val STORE_INFO = stringPreferencesKey("printerHeader")
        val FOOTER_INFO = stringPreferencesKey("printerFooter")
        val PRINTER_NAME = stringPreferencesKey("printerName")
        val supportInfoEnabledKey = booleanPreferencesKey("supportInfoEnabled")
        val footerInfoEnabledKey = booleanPreferencesKey("footerInfoEnabled")
        val qrInfoEnabledKey = booleanPreferencesKey("QRInfoEnabled")
        val PRINT_RECEIPT_SIZE = stringPreferencesKey("receiptSize")
        val PRINT_TYPE = stringPreferencesKey("printPreview")
        val ORDER_PRINT_ENABLED = booleanPreferencesKey("orderPrintEnabled")
        val INVOICE_PRINT_ENABLED = booleanPreferencesKey("invoicePrintEnabled")
        val LABEL_PRINT_ENABLED = booleanPreferencesKey("labelPrintEnabled")
    }
}
