/*
 * Supplies a Koin definition that builds a HorizontalListWidgetViewModel from fourteen
 * dependencies, each resolved with an unqualified scope.get() against the calling scope by the
 * parameter's declared type.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.widget.HorizontalListWidgetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HorizontalListWidgetViewModelFactory : Function2<Scope, ParametersHolder, HorizontalListWidgetViewModel> {
    /**
     * Resolution runs in the order written, and the first type with no binding makes Koin throw
     * before the constructor runs, so no partly built view model is returned.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = HorizontalListWidgetViewModel(
        taskManager = scope.get(),
        itemRepository = scope.get(),
        fulfilmentCentreDataStore = scope.get(),
        catalogRepository = scope.get(),
        repository = scope.get(),
        toastManager = scope.get(),
        widgetAnalytics = scope.get(),
        json = scope.get(),
        itemUpdateLogRegistry = scope.get(),
        catalogAnalytics = scope.get(),
        categoryTreeRepository = scope.get(),
        chimeraStore = scope.get(),
        itemStockUpdateRegistry = scope.get(),
        analyticsContract = scope.get(),
    )
}
