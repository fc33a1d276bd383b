package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.cmp.repository.CatalogBatchRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository2
import com.ixdabex.business.catalog.cmp.repository.UpdateProductRepository
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager2
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A function rather than a class, so each call returns a new lambda of the Function2 type Koin
 * accepts as a definition. The capitalised name makes call sites read like the class-based
 * factories, and the suppression silences the function-naming check that this name trips.
 */
@Suppress("FunctionNaming")
internal fun CatalogViewItemDetailsScreenViewModelFactory(): Function2<Scope, ParametersHolder, CatalogViewItemDetailsScreenViewModel> =
    { scope, parameters ->
        CatalogViewItemDetailsScreenViewModel(
            toastNotifier = scope.get<ToastNotifier>(),
            batchRepo = scope.get<CatalogBatchRepository>(),
            updateProductRepo = scope.get<UpdateProductRepository>(),
            listingRepo = scope.get<CatalogListingRepository>(),
            taskManager = scope.get<TaskManager2>(),
            currentFCStore = scope.get<CurrentFulfilmentCentreDataStore>(),
            itemUpdateLogRegistry = scope.get<ItemUpdateLogRegistry>(),
            analyticsInstance = scope.get<CatalogAnalytics>(),
            treeRepo = scope.get<CategoryTreeRepository2>(),
            analytics = scope.get<AnalyticsContract>(),
            json = scope.get<Json>(),
        )
    }
