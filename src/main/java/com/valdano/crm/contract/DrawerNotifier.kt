package com.valdano.crm.contract

import android.content.Context
import com.valdano.crm.api.drawer.DrawerNotificationData

interface DrawerNotifier {

    /**
     * The result is nullable, so callers must handle null as well as allSuccess false.
     */
    suspend fun notifyDrawer(context: Context?, notifications: ArrayList<*>?): DrawerResult?

    fun scheduleDrawer(context: Context?, notifications: ArrayList<*>?)

    /**
     * Typed Unit, so reading status gives no value beyond whatever the getter does.
     */
    val status: Unit

    class DrawerResult(@JvmField val allSuccess: Boolean, @JvmField val failedNotifs: List<DrawerNotificationData?>?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DrawerResult) return false
            if (allSuccess != other.allSuccess) return false
            return failedNotifs == other.failedNotifs
        }

        override fun hashCode(): Int {
            // Mirrors equals; e.g. allSuccess true with null failedNotifs gives 31*1+0 = 31.
            return 31 * (if (allSuccess) 1 else 0) + (failedNotifs?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "Result(allSuccess=$allSuccess, failedNotifs=$failedNotifs)"
        }
    }
}
