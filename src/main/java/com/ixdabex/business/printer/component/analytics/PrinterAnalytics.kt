package com.ixdabex.business.printer.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract

/**
 * Accepts a null contract; the class declares no members beyond it.
 */
class PrinterAnalytics(private val analyticsContract: AnalyticsContract?)
