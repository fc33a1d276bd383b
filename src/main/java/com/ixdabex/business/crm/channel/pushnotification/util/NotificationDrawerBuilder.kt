package com.ixdabex.business.crm.channel.pushnotification.util

import android.content.Context
import com.valdano.crm.api.drawer.DrawerNotificationData
import com.ixdabex.business.crm.channel.pushnotification.model.PushNotificationContent

/**
 * Interface for building notification content from drawer notification data.
 *
 * Types implementing this interface transform drawer notification data into platform-specific
 * notification objects that can be displayed to users.
 */
interface NotificationDrawerBuilder {

    /**
     * Builds a notification from drawer notification data.
     *
     * @param context The application context required for notification building
     * @param notificationData The drawer notification data containing content and configuration
     * @param isImportantOrders Whether this is an important orders notification
     * @param isFullScreenIntentEnabled Whether full screen intent is enabled for this notification
     * @return A PushNotificationContent object representing the built notification, or null
     */
    fun buildNotification(
        context: Context,
        notificationData: DrawerNotificationData,
        isImportantOrders: Boolean,
        isFullScreenIntentEnabled: Boolean,
    ): PushNotificationContent?
}
