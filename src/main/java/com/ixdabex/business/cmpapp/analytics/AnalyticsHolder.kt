package com.ixdabex.business.cmpapp.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract

/**
 * Holds an AnalyticsContract so it can be passed as one object; callers reach it through creator.
 */
class AnalyticsHolder(
    val creator: AnalyticsContract,
)
