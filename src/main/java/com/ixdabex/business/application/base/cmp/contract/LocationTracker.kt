/*
 * Contract to push possibly-null coordinates and ask whether tracking is active.
 */
package com.ixdabex.business.application.base.cmp.contract

interface LocationTracker {
    fun updateLocation(latitude: Double?, longitude: Double?)
    fun isTracking(): Boolean
}
