package com.ixdabex.business.crm.channel.pushnotification.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixdabex.business.crm.channel.pushnotification.activity.NotificationClickActivity

object NotificationClickPendingIntents {
    /**
     * Opens NotificationClickActivity with [extras] as its "bundle" extra, where the action handler
     * reads the "deeplink". A null [action] or [flags] takes the push notifications' own values.
     */
    fun createClickPendingIntent(
        context: Context,
        extras: Bundle,
        requestCode: Int,
        action: String? = null,
        flags: Int? = null,
    ): PendingIntent {
        val intent = Intent(context, NotificationClickActivity::class.java).apply {
            putExtra("bundle", extras)
            this.action = action ?: Intent.ACTION_VIEW
            this.flags = flags ?: (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return ActivityPendingIntents.createActivityPendingIntent(
            context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
