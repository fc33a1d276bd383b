/*
 * Turns a CRM drawer notification into big-text content with a click intent and an optional
 * full-screen intent. buildNotification takes the title and text from the template subtype and
 * reads the deeplink from the template's JSON payload with Gson. It then builds both intents
 * through pendingIntent, which packs the deeplink, campaign id and a full-screen flag into the
 * bundle read on the NotificationClickActivity side.
 */
package com.ixdabex.business.crm.channel.pushnotification.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.valdano.crm.api.drawer.DrawerNotificationData
import com.valdano.crm.core.model.template.Template
import com.ixdabex.business.crm.channel.pushnotification.activity.NotificationClickActivity
import com.ixdabex.business.crm.channel.pushnotification.model.BigTextNotification
import com.ixdabex.business.crm.channel.pushnotification.model.NotificationActions
import com.ixdabex.business.crm.channel.pushnotification.model.PushNotificationContent
import com.ixdabex.business.crm.model.ClickNav

/**
 * Maps a drawer message to a BigTextNotification: title and text from the template, a click intent
 * opening NotificationClickActivity with the payload's deeplink, and a full-screen intent when the
 * full-screen flow is on. A template without a title gives no notification.
 */
class NotificationMapperImpl(private val gson: Gson) : NotificationDrawerBuilder {

    override fun buildNotification(
        context: Context,
        notificationData: DrawerNotificationData,
        isImportantOrders: Boolean,
        isFullScreenIntentEnabled: Boolean,
    ): PushNotificationContent? {
        val template = notificationData.template
        // An unknown template gives a null title, so buildNotification returns null below.
        val (title, text) = when (template) {
            is Template.IconTitleSubtitleTemplate -> template.title to template.subtitle
            is Template.TitleMessageImageTemplate -> template.title to template.message
            is Template.IconTitleSubtitleMetaTemplate -> template.title to template.subtitle
            is Template.UnknownTemplate -> null to null
        }
        if (title == null) return null
        // Malformed JSON and a payload without a deeplink entry both fall back to the business
        // home deeplink; when several entries have the key deeplink, findLast picks the last one.
        val deeplink = try {
            val clickNav = gson.fromJson(template.jsonPayload, ClickNav::class.java)
            clickNav?.params?.redirection?.data?.findLast { it.key == "deeplink" }?.value
        } catch (e: Exception) {
            null
        } ?: "pincode://business/home"
        // Notifications that share a grouping key get the same request code, so
        // FLAG_UPDATE_CURRENT makes a later one overwrite the earlier pending intent's extras;
        // with no grouping key the code is 0.
        val requestCode = notificationData.groupingKey?.hashCode() ?: 0
        val clickIntent = pendingIntent(context, requestCode, notificationData.campaignId, deeplink, false)
        val fsnIntent = if (isFullScreenIntentEnabled) {
            // The +1 keeps the full-screen intent apart from the click intent, which otherwise
            // matches it and would share its extras; a hash of 41 gives 41 and 42.
            pendingIntent(context, requestCode + 1, notificationData.campaignId, deeplink, true)
        } else {
            null
        }
        // The same text fills both the collapsed text and the expanded bigText.
        return BigTextNotification(
            title = title,
            text = text,
            bigText = text,
            notificationPriority = if (isImportantOrders) 2 else 0,
            notificationActions = NotificationActions(clickIntent = clickIntent, fsnIntent = fsnIntent),
        )
    }

    private fun pendingIntent(
        context: Context,
        requestCode: Int,
        campaignId: String?,
        deeplink: String,
        fullScreen: Boolean,
    ): PendingIntent {
        val intent = Intent(context, NotificationClickActivity::class.java).apply {
            // The action handler reads action and deeplink from this bundle; campaignId and the
            // full-screen flag travel in the same bundle.
            putExtra("bundle", Bundle().apply {
                putString("action", "ACTION_CLICK")
                putString("deeplink", deeplink)
                putString("campaignId", campaignId)
                putBoolean("IS_FROM_FULL_SCREEN_NOTIFICATION_ACTIVITY", fullScreen)
            })
            action = Intent.ACTION_VIEW
            // NEW_TASK lets the notification start the activity outside an existing task, and
            // CLEAR_TOP brings an existing NotificationClickActivity to the top.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // The shared helper adds FLAG_IMMUTABLE to FLAG_UPDATE_CURRENT.
        return ActivityPendingIntents.createActivityPendingIntent(
            context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
