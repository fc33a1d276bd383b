/*
 * Builds a CatalogSearchRequestsViewModel from the same thirteen dependency types that the
 * browse-requests factory resolves. It passes them under different parameter names:
 * stockUpdateRegistry, updateProductRepository, crRepository, listingRepository and
 * fulfilmentCentreDataStore. Because the class is internal, only code in its own module can
 * reference it. There a Koin viewModel definition can use it as its Scope.(ParametersHolder) -> T
 * builder. Each invocation resolves all dependencies and returns a new ViewModel.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.repository.CatalogCRRepositoryContract
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogUpdateProductRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogSearchRequestsViewModel
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The type this builds is CatalogSearchRequestsViewModel, not one named after the class.
 */
internal class CatalogChangeRequestAltViewModelFactory : Function2<Scope, ParametersHolder, CatalogSearchRequestsViewModel> {
    /**
     * The ParametersHolder is not read, so values supplied with parametersOf at the injection site
     * do not reach this ViewModel. All thirteen arguments come from unqualified scope lookups, and
     * one absent definition makes the whole call throw before the constructor runs.
     */
    override fun invoke(`$this$viewModel`: Scope, `it`: ParametersHolder): CatalogSearchRequestsViewModel =
        CatalogSearchRequestsViewModel(
            analyticsContract = `$this$viewModel`.get<AnalyticsContract>(null, null),
            stockUpdateRegistry = `$this$viewModel`.get<ItemStockUpdateRegistry>(null, null),
            itemUpdateLogRegistry = `$this$viewModel`.get<ItemUpdateLogRegistry>(null, null),
            analytics = `$this$viewModel`.get<CatalogAnalytics>(null, null),
            chimeraPreferenceStore = `$this$viewModel`.get<CatalogChimeraPreferenceStore>(null, null),
            updateProductRepository = `$this$viewModel`.get<CatalogUpdateProductRepository>(null, null),
            crRepository = `$this$viewModel`.get<CatalogCRRepositoryContract>(null, null),
            listingRepository = `$this$viewModel`.get<CatalogListingRepository>(null, null),
            categoryTreeRepository = `$this$viewModel`.get<CategoryTreeRepository>(null, null),
            toastNotifier = `$this$viewModel`.get<ToastNotifier>(null, null),
            fulfilmentCentreDataStore = `$this$viewModel`.get<CurrentFulfilmentCentreDataStore>(null, null),
            taskManager = `$this$viewModel`.get<TaskManager>(null, null),
            json = `$this$viewModel`.get<Json>(null, null),
        )
}
