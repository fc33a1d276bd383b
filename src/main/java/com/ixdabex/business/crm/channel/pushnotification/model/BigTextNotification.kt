/*
 * Holds the fields of a text notification and writes them onto a NotificationCompat builder.
 * applyTo always sets the title, auto-cancel, the small icon and the priority. It sets the text,
 * subtext, large icon and expanded big-text style only when they are given. isNonDismissible makes
 * the notification ongoing, and shouldSound adds the default notification sound. The actions come
 * from the supplied NotificationActions unchanged.
 */
package com.ixdabex.business.crm.channel.pushnotification.model

import android.content.Context
import android.graphics.Bitmap
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.ixdabex.business.R

internal data class BigTextNotification(
    val title: String,
    val text: String?,
    val bigText: String?,
    val largeIcon: Bitmap? = null,
    val headerSubText: String? = null,
    val shouldSound: Boolean = false,
    val notificationPriority: Int = 0,
    val isNonDismissible: Boolean = false,
    private val notificationActions: NotificationActions,
) : PushNotificationContent() {

    override fun getActions(): NotificationActions = notificationActions

    override fun applyTo(context: Context, builder: NotificationCompat.Builder): NotificationCompat.Builder {
        builder.setContentTitle(title)
        builder.setAutoCancel(true)
        text?.let { builder.setContentText(it) }
        headerSubText?.let { builder.setSubText(it) }
        builder.setSmallIcon(R.drawable.ic_stat_notify)
        largeIcon?.let { builder.setLargeIcon(it) }
        bigText?.let {
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(it)
            builder.setStyle(bigTextStyle)
        }
        if (isNonDismissible) builder.setOngoing(true)
        if (shouldSound) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }
        // The default of 0 is the default priority. On Android 8.0 and later, the channel's
        // importance decides instead.
        builder.setPriority(notificationPriority)
        return builder
    }
}
