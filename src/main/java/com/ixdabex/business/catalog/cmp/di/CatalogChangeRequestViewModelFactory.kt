/*
 * Builds a CatalogRequestHistoryViewModel for a Koin viewModel definition. It resolves the same
 * thirteen types as the browse and search request factories, under the same parameter names that
 * CatalogSearchRequestsViewModel uses. The internal class's invoke matches Koin's
 * Scope.(ParametersHolder) -> T definition shape, so the scope supplies every dependency and each
 * call produces a new ViewModel. A new constructor parameter without a default value needs a
 * matching lookup here, and its type needs a definition visible to the resolving scope.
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
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogRequestHistoryViewModel
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CatalogChangeRequestViewModelFactory : Function2<Scope, ParametersHolder, CatalogRequestHistoryViewModel> {
    /**
     * Lookups run top to bottom as written, each with a null qualifier and null parameters, so
     * each picks the default definition of its type and forwards nothing. The ParametersHolder is
     * not read, and Koin throws on the first type that has no definition.
     */
    override fun invoke(`$this$viewModel`: Scope, `it`: ParametersHolder): CatalogRequestHistoryViewModel =
        CatalogRequestHistoryViewModel(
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
