package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.deviceinformation.contract.DeviceInformationContract
import com.ixdabex.business.order.cmp.service.AppStateFlowHolder
import com.ixdabex.business.order.cmp.service.OrderBackgroundLocalPNPublisher
import com.ixdabex.business.order.cmp.service.OrderForegroundServiceHandler
import com.ixdabex.business.order.cmp.service.OrderBackgroundServiceInitializer
import com.ixdabex.business.utility.taskmanager.TaskManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolving this initializer creates OrderForegroundServiceHandler, the local PN publisher and
 * AppStateFlowHolder if they do not exist yet. Through the publisher, it also creates
 * BackgroundNotificationHandler and NextDayOrderDeliveryManager.
 */
internal class OrderBackgroundServiceInitializerDefinition : Function2<Scope, ParametersHolder, OrderBackgroundServiceInitializer> {

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): OrderBackgroundServiceInitializer = OrderBackgroundServiceInitializer(
        foregroundHandler = p1.get<OrderForegroundServiceHandler>(),
        localPnPublisher = p1.get<OrderBackgroundLocalPNPublisher>(),
        deviceInfo = p1.get<DeviceInformationContract>(),
        appStateFlowHolder = p1.get<AppStateFlowHolder>(),
        taskManager = p1.get<TaskManager>()
    )
}
