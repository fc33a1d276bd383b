/*
 * Receives notification action broadcasts and passes the context and intent on to a
 * NotificationActionHandler. The handler is looked up from Koin through a throwaway KoinComponent
 * on the first receive, then kept in the field for later broadcasts.
 */
package com.ixdabex.business.crm.channel.pushnotification.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixdabex.business.crm.channel.pushnotification.util.NotificationActionHandler
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * BroadcastReceiver to handle notification actions.
 */
class NotificationActionBroadcastReceiver : BroadcastReceiver() {
    // Resolved from Koin on the first receive and cached for later receives.
    lateinit var notificationActionHandler: NotificationActionHandler

    override fun onReceive(
        context: Context,
        intent: Intent?,
    ) {
        if (!::notificationActionHandler.isInitialized) {
            val handlerLocator =
                object : KoinComponent {
                    // Reading handler triggers the injection, and SYNCHRONIZED mode locks the lazy
                    // lookup while it resolves.
                    val handler: NotificationActionHandler by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
                }
            notificationActionHandler = handlerLocator.handler
        }
        notificationActionHandler.handleAction(context, intent)
    }
}
