/*
 * Creates the notification channel for each category on demand and returns its id for use when
 * building notifications. Each getter calls createChannel, which registers the channel on every
 * call and picks its importance and sound from the id. Below Android 8.0, or when no
 * NotificationManager is available, the getters return null, and the sender then builds without a
 * channel. importantChannelIds lists older ids that the sender deletes before posting.
 */
package com.ixdabex.business.crm.channel.pushnotification.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

internal class NotificationChannelManager(private val context: Context) : NotificationChannelIds {
    private val notificationManager: NotificationManager? =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?


    override fun getOrdersChannelId() = createChannel(
        channelId = ORDERS_NOTIFICATION_CHANNEL_ID,
        channelName = "Order updates",
        channelDescription = "Order updates on Pincode Business",
        context = context,
    )

    override fun getDefaultChannelId() = createChannel(
        channelId = PINCODE_BUSINESS_DEFAULT_CHANNEL_ID,
        channelName = "Default",
        channelDescription = "Default notification channel for Pincode Business",
        context = context,
    )

    override fun getPromotionalChannelId(): String? = createChannel(
        channelId = PINCODE_BUSINESS_PROMOTIONAL,
        channelName = "Promotions & announcements",
        channelDescription = "New promotions and announcements from Pincode Business",
        context = context,
    )

    override fun getImportantOrdersChannelId(): String? = createChannel(
        channelId = PINCODE_BUSINESS_IMPORTANT_ORDERS_0,
        channelName = "Important Order updates",
        channelDescription = "Important Order updates on Pincode Business",
        context = context,
    )

    private fun createChannel(
        channelId: String,
        channelName: String,
        channelDescription: String,
        context: Context,
    ): String? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null

        val manager = notificationManager ?: return null

        // Orders and important orders get high importance, promotions get default importance, and
        // everything else gets low. For example, getDefaultChannelId creates its channel with
        // IMPORTANCE_LOW.
        val importance = when (channelId) {
            ORDERS_NOTIFICATION_CHANNEL_ID, PINCODE_BUSINESS_IMPORTANT_ORDERS_0 -> NotificationManager.IMPORTANCE_HIGH
            PINCODE_BUSINESS_PROMOTIONAL -> NotificationManager.IMPORTANCE_DEFAULT
            else -> NotificationManager.IMPORTANCE_LOW
        }
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.description = channelDescription

        // Only the important-orders channel uses the app's raw "ring" resource as its sound. The
        // orders channel keeps the system default sound, and the default and promotional channels
        // are silent.
        if (PINCODE_BUSINESS_IMPORTANT_ORDERS_0 == channelId) {
            val soundUri = Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.packageName)
                .path("/raw/ring")
                .build()
            channel.setSound(
                soundUri, AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            )
        } else if (ORDERS_NOTIFICATION_CHANNEL_ID != channelId) {
            channel.setSound(null, null)
        }

        // Once a channel exists, Android keeps its importance and sound when the same id is
        // created again. Changing either of those needs a new id.
        manager.createNotificationChannel(channel)

        return channelId
    }

    companion object {
        private const val PINCODE_BUSINESS_DEFAULT_CHANNEL_ID = "PINCODE_BUSINESS_DEFAULT_CHANNEL"
        private const val ORDERS_NOTIFICATION_CHANNEL_ID = "PINCODE_BUSINESS_ORDERS"
        private const val PINCODE_BUSINESS_PROMOTIONAL = "PINCODE_BUSINESS_PROMOTIONAL"
        private const val PINCODE_BUSINESS_IMPORTANT_ORDERS_0 = "PINCODE_BUSINESS_IMPORTANT_ORDERS_0"

        /**
         * These ids are never created here; the sender deletes them before each post.
         */
        val importantChannelIds = listOf(
            "PINCODE_BUSINESS_IMPORTANT_ORDERS",
            "PINCODE_BUSINESS_IMPORTANT_ORDERS_NEW",
        )
    }
}
