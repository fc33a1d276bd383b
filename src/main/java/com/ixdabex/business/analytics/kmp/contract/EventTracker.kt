package com.ixdabex.business.analytics.kmp.contract

import com.ixdabex.business.analytics.kmp.constant.AnalyticEvents
import com.ixdabex.business.analytics.kmp.constant.AnalyticsCategory

interface EventTracker {
    /**
     * Takes any String-keyed map; null values are dropped before the event is stored.
     */
    fun trackEvent(category: AnalyticsCategory, event: AnalyticEvents, params: Map<String, Any?>)
}
