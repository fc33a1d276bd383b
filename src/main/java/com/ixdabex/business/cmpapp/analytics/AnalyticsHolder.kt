package com.ixdabex.business.cmpapp.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract

/**
 * Holds an AnalyticsContract so it can be passed as one object.
 */
class AnalyticsHolder(
    val contract: AnalyticsContract,
)
