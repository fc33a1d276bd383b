/*
 * Koin definition that builds the order camera screen view model by resolving all nineteen
 * constructor arguments from a scope. Only syncLifecycle uses a qualifier, ORDERS, the same one
 * the other order screen factories here use. Every other argument, including both
 * imageUploadRepository and imageUploadRepositoryStub, resolves by its declared type.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class OrderCameraViewModelFactory : (Scope, ParametersHolder) -> OrderCameraScreenViewModel {
    /**
     * The ParametersHolder is ignored, so values passed at injection time never reach the view
     * model.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): OrderCameraScreenViewModel = OrderCameraScreenViewModel(
        taskManager = scope.get(),
        orderActionRepository = scope.get(),
        orderRepository = scope.get(),
        toastNotifier = scope.get(),
        currentFulfilmentCentreDataStore = scope.get(),
        orderAnalyticsTracker = scope.get(),
        orderActionCallback = scope.get(),
        syncLifecycle = scope.get(qualifier = named("ORDERS")),
        analyticsContract = scope.get(),
        orderConfigStore = scope.get(),
        orderSyncRunner = scope.get(),
        locationTracker = scope.get(),
        cameraController = scope.get(),
        json = scope.get(),
        modifyOrderUtil = scope.get(),
        printer = scope.get(),
        imageUploadRepository = scope.get(),
        imageUploadRepositoryStub = scope.get(),
        logger = scope.get(),
    )
}
