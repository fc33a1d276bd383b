/*
 * Turns a PushNotificationContent into a platform notification, then posts it or cancels it by id.
 * buildNotification wires the content's pending intents and action buttons into a
 * NotificationCompat builder, then lets the content apply its own text, icons and style.
 * showNotification builds through it and posts the result. On Android 8.0 and later, each post
 * first deletes the older important-order channels listed in NotificationChannelManager.
 */
package com.ixdabex.business.crm.channel.pushnotification.core

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ixdabex.business.crm.channel.pushnotification.model.PushNotificationContent

internal class DefaultNotificationSender : NotificationSender {

    override fun buildNotification(
        context: Context,
        content: PushNotificationContent,
        channelId: String?,
    ): Notification {
        // Build without a channel when channelId is null.
        @Suppress("DEPRECATION")
        val builder = if (channelId != null) NotificationCompat.Builder(context, channelId) else NotificationCompat.Builder(context)
        content.getActions().also { actions ->
            // A full-screen intent, when present, is used instead of the click intent.
            actions.fsnIntent
                ?.also { builder.setFullScreenIntent(it, true) }
                ?: actions.clickIntent?.also { builder.setContentIntent(it) }
            actions.dismissIntent?.also { builder.setDeleteIntent(it) }
            actions.actionList?.forEach { builder.addAction(it) }
        }
        // The content is applied last, so any builder setting it makes replaces an earlier one.
        content.applyTo(context, builder)
        return builder.build()
    }

    override fun showNotification(
        context: Context,
        content: PushNotificationContent,
        channelId: String?,
        notificationId: Int,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if (notificationManager != null) {
                // This runs on every post, so the listed ids are removed whenever any notification
                // is shown.
                for (channelIdIm in NotificationChannelManager.importantChannelIds) {
                    notificationManager.deleteNotificationChannel(channelIdIm)
                }
            }
        }
        val notification = buildNotification(context, content, channelId)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return
        // With this flag, posting again under the same notificationId updates the notification
        // silently and does not alert a second time.
        notification.flags = notification.flags or Notification.FLAG_ONLY_ALERT_ONCE
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        try {
            // A RuntimeException from notify is swallowed, so the caller gets no sign that the
            // notification was not shown.
            notificationManager.notify(notificationId, notification)
        } catch (e: RuntimeException) {
        }
    }

    /**
     * Cancels by id only, with no tag. If no NotificationManager is available, nothing happens.
     */
    override fun cancelNotification(context: Context, notificationId: Int) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return
        notificationManager.cancel(notificationId)
    }
}
