/*
 * Connects the CRM SDK's drawer contract to PushNotificationCRMHandler. notifyDrawer passes the
 * incoming notification data to the handler's onMessageReceived and returns the handler's result
 * unchanged. scheduleDrawer cancels a posted notification for each given item through the
 * handler's notification channel.
 */
package com.ixdabex.business.crm.contract

import android.content.Context
import com.valdano.crm.api.drawer.DrawerNotificationData
import com.valdano.crm.contract.DrawerNotifier
import com.ixdabex.business.crm.controller.PushNotificationCRMHandler

// Drawer contract for the CRM SDK, backed by PushNotificationCRMHandler
class DrawerNotifierImpl(val handler: PushNotificationCRMHandler) : DrawerNotifier {

    override fun getStatus() {
    }

    override fun scheduleDrawer(context: Context, notificationList: ArrayList<DrawerNotificationData>) {
        // An empty list only logs and returns, so nothing is cancelled.
        if (notificationList.isEmpty()) {
            handler.logger.logDebug(
                "PushNotificationCRMHandler",
                "No message to delete.."
            )
            return
        }

        // Each item is cancelled separately. A null grouping key falls back to id 0, so every item
        // without a key targets the same notification.
        notificationList.forEach { item ->
            handler.logger.logDebug(
                "PushNotificationCRMHandler",
                "Deleting message: ${item.messageId}"
            )
            // The grouping key's hash is used as the notification id
           handler.notificationChannel.cancelNotification(context, item.groupingKey?.hashCode() ?: 0)
        }
    }

    override suspend fun notifyDrawer(context: Context, notificationList: ArrayList<DrawerNotificationData> ): DrawerNotifier.DrawerResult {
        return handler.onMessageReceived(context, notificationList)
    }
}
