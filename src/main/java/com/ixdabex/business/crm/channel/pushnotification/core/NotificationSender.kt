package com.ixdabex.business.crm.channel.pushnotification.core

import android.app.Notification
import android.content.Context
import com.ixdabex.business.crm.channel.pushnotification.model.PushNotificationContent

/**
 * Contract for turning content into a notification, posting it under an integer id on a channel,
 * and cancelling it by that id. A null channel id means the notification is built without a
 * channel.
 */
interface NotificationSender {
    fun buildNotification(context: Context, content: PushNotificationContent, channelId: String?): Notification
    fun showNotification(context: Context, content: PushNotificationContent, channelId: String?, notificationId: Int)
    fun cancelNotification(context: Context, notificationId: Int)
}
