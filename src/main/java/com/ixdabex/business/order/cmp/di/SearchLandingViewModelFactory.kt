/*
 * Koin definition that builds the search landing screen view model from a scope, resolving fifteen
 * dependencies. syncLifecycle comes from the ORDERS-qualified binding, shared with the all-orders
 * and camera factories. Every other dependency resolves by type alone, so a missing binding throws
 * when the view model is requested.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.vm.SearchLandingScreenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class SearchLandingViewModelFactory : (Scope, ParametersHolder) -> SearchLandingScreenViewModel {
    /**
     * Parameters passed at injection are not read.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SearchLandingScreenViewModel = SearchLandingScreenViewModel(
        searchOrderRepository = scope.get(),
        taskManager = scope.get(),
        orderActionRepository = scope.get(),
        toastManager = scope.get(),
        currentFulfilmentCentreDataStore = scope.get(),
        analytics = scope.get(),
        orderActionCallback = scope.get(),
        syncLifecycle = scope.get(qualifier = named("ORDERS")),
        pincodeAnalyticsContract = scope.get(),
        orderConfig = scope.get(),
        locationTracker = scope.get(),
        deviceIntentHandler = scope.get(),
        textCopier = scope.get(),
        json = scope.get(),
        nextDayOrderDeliveryManager = scope.get(),
    )
}
