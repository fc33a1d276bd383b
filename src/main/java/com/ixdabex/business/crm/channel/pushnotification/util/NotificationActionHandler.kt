package com.ixdabex.business.crm.channel.pushnotification.util

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Hands a notification click (from NotificationClickActivity) or a notification action (from the
 * action broadcast receiver) to the program.
 */
interface NotificationActionHandler {
    fun handle(activity: Activity, intent: Intent?)

    fun handleAction(context: Context, intent: Intent?)
}
