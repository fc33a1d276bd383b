/*
 * Builds OrderBackgroundLocalPNPublisher from order actions, order config, the next-day delivery
 * manager, the background notification handler, the shown-notification DAO, the fulfilment centre
 * store, a task manager and a logger.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.order.cmp.service.OrderBackgroundLocalPNPublisher
import com.ixdabex.business.order.cmp.util.NextDayOrderDeliveryManager
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.ShownNotificationDao
import com.ixdabex.business.order.cmp.service.BackgroundNotificationHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OrderSyncServiceDefinition : Function2<Scope, ParametersHolder, OrderBackgroundLocalPNPublisher> {

    /**
     * Named arguments are evaluated in the order written, so on a first request
     * NextDayOrderDeliveryManager is built before BackgroundNotificationHandler.
     * ShownNotificationDao is requested both here and by BackgroundNotificationHandler, so the
     * publisher and the handler it holds use whatever that binding returns.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): OrderBackgroundLocalPNPublisher = OrderBackgroundLocalPNPublisher(
        orderActionRepository = p1.get<OrderActionRepository>(),
        taskManager = p1.get<TaskManager>(),
        orderConfigStore = p1.get<OrderConfigStore>(),
        nextDayOrderDeliveryManager = p1.get<NextDayOrderDeliveryManager>(),
        backgroundNotificationHandler = p1.get<BackgroundNotificationHandler>(),
        shownNotificationDao = p1.get<ShownNotificationDao>(),
        fulfilmentCentreDataStore = p1.get<CurrentFulfilmentCentreDataStore>(),
        logger = p1.get<Logger>()
    )
}
