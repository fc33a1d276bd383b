/*
 * Supplies the lazy initializer behind KoinHolder.pushHandler. It looks up
 * NotificationActionHandler by class with no qualifier and no parameters. Because it runs only on
 * first access, a missing definition fails when pushHandler is first read, not when the holder is
 * built.
 */
package com.ixdabex.business.crm.channel.pushnotification.activity

import com.ixdabex.business.crm.channel.pushnotification.util.NotificationActionHandler
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

// Resolves the handler from the component's own scope, or from the root scope otherwise.
@OptIn(KoinInternalApi::class)
class PushHandlerProvider(private val component: KoinComponent) : () -> NotificationActionHandler {
    override fun invoke(): NotificationActionHandler = (
            if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
            ).get<NotificationActionHandler>(NotificationActionHandler::class, null, null)
}
