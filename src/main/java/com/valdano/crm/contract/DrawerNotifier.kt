/*
 * Posts notification data to the drawer in one of two ways. notifyDrawer suspends and reports any
 * partial failure through DrawerResult, while scheduleDrawer returns nothing. DrawerResult uses
 * hand-written value equality.
 */
package com.valdano.crm.contract

import android.content.Context
import com.valdano.crm.api.drawer.DrawerNotificationData

interface DrawerNotifier {

    /**
     * Callers must handle allSuccess false; failedNotifs lists what was not posted.
     */
    suspend fun notifyDrawer(context: Context, notificationList: ArrayList<DrawerNotificationData>): DrawerResult

    /**
     * It does not suspend and returns no result, so callers get no report of failure.
     */
    fun scheduleDrawer(context: Context, notificationList: ArrayList<DrawerNotificationData>)

    fun getStatus()

    class DrawerResult(@JvmField val allSuccess: Boolean, @JvmField val failedNotifs: List<DrawerNotificationData>?) {

        // Two results are equal when allSuccess matches and the failedNotifs lists match element
        // by element in order, or are both null.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DrawerResult) return false
            if (allSuccess != other.allSuccess) return false
            return failedNotifs == other.failedNotifs
        }

        override fun hashCode(): Int {
            // Example: allSuccess true with null failedNotifs hashes to 31 * 1 + 0 = 31.
            return 31 * (if (allSuccess) 1 else 0) + (failedNotifs?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "Result(allSuccess=$allSuccess, failedNotifs=$failedNotifs)"
        }
    }
}
