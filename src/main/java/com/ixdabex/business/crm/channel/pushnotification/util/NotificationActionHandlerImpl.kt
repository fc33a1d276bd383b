package com.ixdabex.business.crm.channel.pushnotification.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixdabex.business.utility.logger.Logger

/**
 * Opens the notification's deeplink in this app (the manifest routes its deep links to the deep link
 * handler activity, which hands the link to the root screen). A missing deeplink opens the business home.
 */
class NotificationActionHandlerImpl(
    private val logger: Logger,
) : NotificationActionHandler {

    override fun handle(activity: Activity, intent: Intent?) {
        openDeeplink(activity, intent)
    }

    override fun handleAction(context: Context, intent: Intent?) {
        openDeeplink(context, intent)
    }

    private fun openDeeplink(context: Context, intent: Intent?) {
        val bundle = intent?.getBundleExtra("bundle")
        val action = bundle?.getString("action")
        val deeplink = bundle?.getString("deeplink") ?: "pincode://business/home"
        logger.logDebug("NotificationActionHandler", "action: $action deeplink: $deeplink")
        val launch = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).setPackage(context.packageName)
        launch.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(launch)
    }
}
