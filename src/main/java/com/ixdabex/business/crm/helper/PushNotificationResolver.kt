package com.ixdabex.business.crm.helper

import com.ixdabex.business.crm.channel.pushnotification.core.NotificationChannelIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

/**
 * Invoked as a function to fetch NotificationChannelIds from Koin on every call; nothing is cached
 * here.
 */
internal class PushNotificationResolver(
    private val koinComponent: KoinComponent,
) : () -> NotificationChannelIds {

    /**
     * Always null, so lookups use the unqualified definition.
     */
    private val qualifier: Qualifier? = null

    override operator fun invoke(): NotificationChannelIds {
        // Resolve from the component's own scope when it has one, otherwise from the root scope
        return if (koinComponent is KoinScopeComponent) {
            (koinComponent as KoinScopeComponent).scope.get(qualifier = qualifier)
        } else {
            koinComponent.getKoin().get(qualifier = qualifier)
        }
    }

}
