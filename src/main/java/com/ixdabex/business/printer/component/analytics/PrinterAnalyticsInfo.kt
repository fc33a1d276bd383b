/*
 * Captures nine nullable printer and store settings and, when invoked with an
 * AnalyticsInfoBuilder, writes each one under its StringAnalyticsConstants key. Because the class
 * implements (AnalyticsInfoBuilder) -> Unit, an instance can be built once from the settings. It
 * can then be passed wherever a builder block is expected and applied to a builder later.
 */
package com.ixdabex.business.printer.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class PrinterAnalyticsInfo(
    private val printerName: String?,
    private val printReceiptSize: String?,
    private val storeName: String?,
    private val storeAddress: String?,
    private val phoneNumber: String?,
    private val gstIn: String?,
    private val supportNumber: String?,
    private val supportEmail: String?,
    private val footerNote: String?,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * Always adds all nine keys in this fixed order, including null values. Any filtering of nulls
     * is left to the builder's addString().
     */
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        // with makes the builder the receiver, so each addString below calls the builder and fills
        // it in place; invoke() returns nothing.
        with(analyticsInfo) {
            addString(StringAnalyticsConstants.printerName, printerName)
            addString(StringAnalyticsConstants.printReceiptSize, printReceiptSize)
            addString(StringAnalyticsConstants.storeName, storeName)
            addString(StringAnalyticsConstants.storeAddress, storeAddress)
            addString(StringAnalyticsConstants.phoneNumber, phoneNumber)
            addString(StringAnalyticsConstants.gstIn, gstIn)
            addString(StringAnalyticsConstants.supportNumber, supportNumber)
            addString(StringAnalyticsConstants.supportEmail, supportEmail)
            addString(StringAnalyticsConstants.footerNote, footerNote)
        }
    }
}
