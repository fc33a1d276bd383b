/*
 * Event contract that supplies a name string and a whitelist flag.
 */
package com.ixdabex.business.analytics.kmp.constant

interface AnalyticEvents {
    val eventName: String
    val isWhiteListed: Boolean
}
