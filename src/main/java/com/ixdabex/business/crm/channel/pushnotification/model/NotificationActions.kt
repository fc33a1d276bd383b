package com.ixdabex.business.crm.channel.pushnotification.model

import android.app.PendingIntent
import androidx.core.app.NotificationCompat

/**
 * Groups the pending intents and extra buttons a notification carries. Every field may be null,
 * and actionList defaults to an empty list.
 */
data class NotificationActions(
    val clickIntent: PendingIntent? = null,
    val fsnIntent: PendingIntent? = null,
    val dismissIntent: PendingIntent? = null,
    val actionList: List<NotificationCompat.Action>? = emptyList(),
)
