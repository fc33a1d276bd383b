package com.ixdabex.business.cmpapp.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract

/**
 * Wraps an AnalyticsContract; callers reach it through eventLogger.
 */
class AnalyticsWrapper(
    val eventLogger: AnalyticsContract,
)
