package com.valdano.appandroid.baseframework.api.analytics

/**
 * Tracks analytics events.
 */
interface AnalyticsTracker {

    /**
     * Logs an event.
     * @param eventName the name of the event to be logged.
     * @param eventValue the value associated with the event.
     * @param params additional parameters related to the event.
     */
    fun logEvent(eventName: String, eventValue: String, params: HashMap<*, *>)
}
