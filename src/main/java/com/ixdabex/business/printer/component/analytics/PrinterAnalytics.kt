package com.ixdabex.business.printer.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract

/**
 * Holds the contract the printer screens send their events through.
 */
class PrinterAnalytics(val analyticsManager: AnalyticsContract)
