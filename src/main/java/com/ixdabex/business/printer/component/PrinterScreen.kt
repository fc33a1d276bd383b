/*
 * Gives analytics one entry for the printer settings screen. screenName is a getter that returns
 * the name of the enum entry, so renaming PRINTER_HOME changes the reported screen name.
 */
package com.ixdabex.business.printer.component

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics

/** The printer settings screen for analytics: its page load event goes under STORE_SETTINGS. */
enum class PrinterScreen(override val pageLoadEvent: PincodeBusinessAnalyticsEvent) : ScreenAnalytics {
    PRINTER_HOME(PincodeBusinessAnalyticsEvent.PRINTER_SETTINGS_PAGE_LOAD),
    /**
     * The semicolon ends the entry list so the overrides below can follow it.
     */
    ;

    override val screenName: String get() = name
    override val category: PincodeBusinessAnalyticsCategory get() = PincodeBusinessAnalyticsCategory.STORE_SETTINGS
}
