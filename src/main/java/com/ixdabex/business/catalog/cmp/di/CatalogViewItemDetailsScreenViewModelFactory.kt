/*
 * Supplies a Koin definition lambda that builds a CatalogViewItemDetailsScreenViewModel from
 * eleven scope-resolved dependencies. Besides the category tree, it uses three repositories:
 * CatalogBatchRepository as hsnRepository, UpdateProductRepository as productUpdateRepository and
 * CatalogListingRepository as sellerCodeRepository. The argument names, not the types, show which
 * role each one fills.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.cmp.repository.CatalogBatchRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.repository.UpdateProductRepository
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The suppression covers the capitalized function name. Each call yields a new lambda, and inside
 * it scope.get<T>() with its default null qualifier and parameters resolves each type's
 * unqualified definition. The parameters argument is not read, and a missing definition throws
 * before the constructor runs.
 */
@Suppress("FunctionNaming")
internal fun CatalogViewItemDetailsScreenViewModelFactory(): Function2<Scope, ParametersHolder, CatalogViewItemDetailsScreenViewModel> =
    { scope, parameters ->
        CatalogViewItemDetailsScreenViewModel(
            toastManager = scope.get<ToastNotifier>(),
            hsnRepository = scope.get<CatalogBatchRepository>(),
            productUpdateRepository = scope.get<UpdateProductRepository>(),
            sellerCodeRepository = scope.get<CatalogListingRepository>(),
            taskManager = scope.get<TaskManager>(),
            fulfilmentCentreDataStore = scope.get<CurrentFulfilmentCentreDataStore>(),
            updateItemAction = scope.get<ItemUpdateLogRegistry>(),
            analytics = scope.get<CatalogAnalytics>(),
            categoryTreeRepository = scope.get<CategoryTreeRepository>(),
            analyticsContract = scope.get<AnalyticsContract>(),
            json = scope.get<Json>(),
        )
    }
