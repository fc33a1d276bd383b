/*
 * Carries one AnalyticsContract in a read-only property so callers can pass it as one object.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract

class AnalyticsHolder(
    val analyticsManager: AnalyticsContract
)
