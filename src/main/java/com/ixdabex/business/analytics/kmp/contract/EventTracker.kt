package com.ixdabex.business.analytics.kmp.contract

import com.ixdabex.business.analytics.kmp.constant.AnalyticEvents
import com.ixdabex.business.analytics.kmp.constant.AnalyticsCategory

interface EventTracker {
    /**
     * Star-projected HashMap accepts any key and value types but requires HashMap, not Map.
     */
    fun trackEvent(category: AnalyticsCategory, event: AnalyticEvents, params: HashMap<*, *>)
}
