package com.ixdabex.business.application.base.cmp.util

/**
 * Interface for checking necessary permissions required for notifications.
 */
interface PermissionChecker {
    // Check if notifications are enabled in system settings
    fun areNotificationsEnabled(): Boolean
    // Check if drawing over other apps is allowed (Settings.canDrawOverlays)
    fun canDrawOverlays(): Boolean
}
