package com.ixdabex.business.crm.channel.pushnotification.activity

import com.ixdabex.business.crm.channel.pushnotification.util.NotificationActionHandler
import org.koin.core.component.KoinComponent

// Lazily resolves the notification action handler through Koin.
class KoinHolder : KoinComponent {
    /**
     * Resolved once per holder, on first read. Synchronized so concurrent first reads get one
     * instance.
     */
    val pushHandler: NotificationActionHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED, PushHandlerProvider(this))
}
