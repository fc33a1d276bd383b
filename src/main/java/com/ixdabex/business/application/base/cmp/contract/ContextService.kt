package com.ixdabex.business.application.base.cmp.contract

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri

/**
 * Platform service built on the application context; as LocationTracker it keeps the last
 * location it was given and opens the maps app there.
 */
class ContextService(val context: Context) : LocationTracker {
    var latitude: Double? = null
        private set
    var longitude: Double? = null
        private set

    override fun updateLocation(latitude: Double?, longitude: Double?) {
        this.latitude = latitude
        this.longitude = longitude
        // The callers' "view on maps": the maps app at the given point (from the application context, so a new task).
        context.startActivity(Intent(Intent.ACTION_VIEW, "geo:$latitude,$longitude?q=$latitude,$longitude".toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun isTracking(): Boolean = latitude != null && longitude != null
}
