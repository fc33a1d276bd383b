package com.valdano.appandroid.baseframework.api.analytics

/**
 * Tracks analytics events.
 */
interface AnalyticsTracker {

    /**
     * Logs an event.
     * @param category the event's category; it may be null.
     * @param eventName the name of the event to be logged.
     * @param params additional parameters related to the event, or null for none.
     */
    fun logEvent(category: String?, eventName: String, params: HashMap<*, *>?)
}
