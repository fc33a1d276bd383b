/*
 * Koin definition lambda that builds AllOrdersViewModel by resolving each of its fourteen
 * constructor arguments from the given scope. Every argument uses the unqualified binding for its
 * type except syncLifecycle, which is looked up under the ORDERS qualifier, so a binding must
 * exist under that name. The parameters holder is never read.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.vm.AllOrdersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class AllOrdersViewModelFactory : (Scope, ParametersHolder) -> AllOrdersViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AllOrdersViewModel = AllOrdersViewModel(
        handle = scope.get(),
        taskManager = scope.get(),
        repository = scope.get(),
        toastNotifier = scope.get(),
        currentFulfilmentCentre = scope.get(),
        analyticsTracker = scope.get(),
        actionCallback = scope.get(),
        syncLifecycle = scope.get(qualifier = named("ORDERS")),
        analyticsContract = scope.get(),
        config = scope.get(),
        locationTracker = scope.get(),
        deviceIntentHandler = scope.get(),
        textCopier = scope.get(),
        nextDayDeliveryManager = scope.get(),
    )
}
