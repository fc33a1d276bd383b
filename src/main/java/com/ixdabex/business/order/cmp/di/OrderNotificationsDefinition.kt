/*
 * Creates a NotificationsMarker with no dependencies.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.notifications.NotificationsMarker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OrderNotificationsDefinition : Function2<Scope, ParametersHolder, NotificationsMarker> {

    /**
     * Nothing is looked up in the scope. As a single, the marker is constructed once, on first
     * request.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): NotificationsMarker = NotificationsMarker()
}
