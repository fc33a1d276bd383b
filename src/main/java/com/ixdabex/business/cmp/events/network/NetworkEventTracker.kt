/*
 * Contract for reporting a network event by name with an untyped payload map.
 */
package com.ixdabex.business.cmp.events.network

interface NetworkEventTracker {
    fun track(name: String, data: Map<String,Any?>)
}
