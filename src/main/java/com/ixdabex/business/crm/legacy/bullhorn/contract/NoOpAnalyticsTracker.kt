package com.ixdabex.business.crm.legacy.bullhorn.contract

import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import java.util.HashMap

/**
 * Analytics tracker that ignores every event.
 */
class NoOpAnalyticsTracker : AnalyticsTracker {
    /**
     * Any argument may be null; nothing is read, so every call has no effect.
     */
    override fun logEvent(category: String?, eventName: String, params: HashMap<*, *>?) {
        // Events are intentionally ignored
    }
}
