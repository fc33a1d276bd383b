/*
 * Holds a single analytics tracker; the DI module registers it as one shared instance.
 */
package com.ixdabex.business.widgetframework.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract

class WidgetAnalyticsHolder(
    val analyticsTracker: AnalyticsContract
)
