/*
 * Builds OrderForegroundServiceHandler from core preferences, the task manager, the service status
 * provider, the order config store and the current fulfilment centre store.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.service.OrderForegroundServiceHandler
import com.ixdabex.business.order.cmp.service.OrderServiceStatusProvider
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OrderBackgroundServiceDefinition : Function2<Scope, ParametersHolder, OrderForegroundServiceHandler> {

    /**
     * It is bound as a single and is the first argument OrderBackgroundServiceInitializer
     * requests. So it is built no later than the first resolution of that initializer, and every
     * later request gets the same handler.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): OrderForegroundServiceHandler = OrderForegroundServiceHandler(
        corePreferenceStore = p1.get<CorePreferenceStore>(),
        taskManager = p1.get<TaskManager>(),
        serviceStatusProvider = p1.get<OrderServiceStatusProvider>(),
        orderConfigStore = p1.get<OrderConfigStore>(),
        fulfilmentCentreDataStore = p1.get<CurrentFulfilmentCentreDataStore>()
    )
}
