package com.ixdabex.business.application.base.cmp.contract

import android.content.Context

/**
 * Platform service built on the application context; as LocationTracker it keeps the last
 * location it was given.
 */
class ContextService(val context: Context) : LocationTracker {
    var latitude: Double? = null
        private set
    var longitude: Double? = null
        private set

    override fun updateLocation(latitude: Double?, longitude: Double?) {
        this.latitude = latitude
        this.longitude = longitude
    }

    override fun isTracking(): Boolean = latitude != null && longitude != null
}
