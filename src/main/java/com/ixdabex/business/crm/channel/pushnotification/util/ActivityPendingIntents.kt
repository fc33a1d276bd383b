package com.ixdabex.business.crm.channel.pushnotification.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

object ActivityPendingIntents {
    /**
     * Activity PendingIntent; FLAG_IMMUTABLE is added as Android 12+ requires a mutability flag.
     */
    fun createActivityPendingIntent(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, flags or PendingIntent.FLAG_IMMUTABLE)
}
