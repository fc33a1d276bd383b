/*
 * Supplies a Koin definition lambda that builds a CatalogEditBatchScreenViewModel from nine
 * scope-resolved dependencies, with CatalogPdpV2Repository as its repository. Unlike the
 * class-based factories, it is a function that returns the lambda. It takes neither
 * ItemStockUpdateRegistry nor CurrentFulfilmentCentreDataStore.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.repository.CatalogPdpV2Repository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogEditBatchScreenViewModel
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The FunctionNaming suppression covers the capitalized function name. Each call returns a new
 * lambda whose parameters argument is not read. Inside it, scope.get<T>() relies on its default
 * null qualifier and parameters.
 */
@Suppress("FunctionNaming")
internal fun CatalogEditBatchScreenViewModelFactory(): Function2<Scope, ParametersHolder, CatalogEditBatchScreenViewModel> =
    { scope, parameters ->
        CatalogEditBatchScreenViewModel(
            repository = scope.get<CatalogPdpV2Repository>(),
            json = scope.get<Json>(),
            toastPresenter = scope.get<ToastNotifier>(),
            chimeraConfig = scope.get<CatalogChimeraPreferenceStore>(),
            analytics = scope.get<CatalogAnalytics>(),
            updateItemAction = scope.get<ItemUpdateLogRegistry>(),
            taskManager = scope.get<TaskManager>(),
            categoryTreeRepository = scope.get<CategoryTreeRepository>(),
            analyticsContract = scope.get<AnalyticsContract>(),
        )
    }
