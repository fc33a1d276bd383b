/*
 * Answers notification and overlay permission queries using platform services, with a fallback for
 * older SDK levels.
 */
package com.ixdabex.business.application.base.cmp.util

import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * Android implementation of PermissionChecker.
 */
class AndroidPermissionChecker(private val context: Context) : PermissionChecker {
    
    override fun areNotificationsEnabled(): Boolean {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // NotificationManager.areNotificationsEnabled exists only from API 24 (N), so older
        // devices skip the query.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationManager.areNotificationsEnabled()
        } else {
            // Below N nothing is queried, so callers always get true there.
            true // Assume enabled for older versions
        }
    }
    
    override fun canDrawOverlays(): Boolean {
        // Reads the overlay (draw over other apps) permission directly from the system.
        return android.provider.Settings.canDrawOverlays(context)
    }
}
