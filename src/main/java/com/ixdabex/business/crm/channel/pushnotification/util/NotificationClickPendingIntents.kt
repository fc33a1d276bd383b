package com.ixdabex.business.crm.channel.pushnotification.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixdabex.business.crm.channel.pushnotification.activity.NotificationClickActivity

object NotificationClickPendingIntents {
    /**
     * Opens NotificationClickActivity with [extras] (plus the campaign id and click action) under
     * "bundle", as the push notifications do; a null action is a plain click.
     */
    fun createClickPendingIntent(
        context: Context,
        extras: Bundle,
        requestCode: Int,
        campaignId: String? = null,
        action: String? = null,
    ): PendingIntent {
        val intent = Intent(context, NotificationClickActivity::class.java).apply {
            putExtra("bundle", Bundle(extras).apply {
                putString("action", action ?: "ACTION_CLICK")
                campaignId?.let { putString("campaignId", it) }
            })
            this.action = Intent.ACTION_VIEW
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        return PendingIntent.getActivity(
            context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
