package com.ixdabex.business.crm.channel.pushnotification.model

import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * Sealed base for notification payloads: each subclass supplies its intents and fills in a
 * builder, which the sender then wires up and builds.
 */
sealed class PushNotificationContent {
    abstract fun getActions(): NotificationActions
    abstract fun applyTo(context: Context, builder: NotificationCompat.Builder): NotificationCompat.Builder
}
