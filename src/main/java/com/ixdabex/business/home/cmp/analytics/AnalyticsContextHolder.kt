package com.ixdabex.business.home.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract

/** Holds the analytics contract. */
class AnalyticsContextHolder(
    val contract: AnalyticsContract,
)
