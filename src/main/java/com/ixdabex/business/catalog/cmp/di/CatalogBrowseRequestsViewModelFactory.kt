/*
 * Builds a CatalogBrowseRequestsViewModel for Koin by resolving its thirteen constructor
 * dependencies from the scope the definition runs in. The class implements Function2<Scope,
 * ParametersHolder, T>, which has the same shape as Koin's Scope.(ParametersHolder) -> T
 * definition lambda, so an instance can be handed to a module's viewModel registration. Each
 * invoke call looks every dependency up again and builds a new ViewModel. Whether those
 * dependencies are shared objects depends on how they are defined in their own Koin modules.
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
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogBrowseRequestsViewModel
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Public, unlike the search and history factories, so code outside this module can reference it.
 */
class CatalogBrowseRequestsViewModelFactory : Function2<Scope, ParametersHolder, CatalogBrowseRequestsViewModel> {
    /**
     * Every get passes a null qualifier, so only the unqualified definition of each type matches.
     * It also passes null parameters, so nothing is forwarded to those definitions. A missing
     * definition makes Koin throw, and no ViewModel is built. Named arguments are evaluated in the
     * order written, which sets the lookup order but not which constructor parameter each value
     * binds to.
     */
    override fun invoke(`$this$viewModel`: Scope, `it`: ParametersHolder): CatalogBrowseRequestsViewModel =
        CatalogBrowseRequestsViewModel(
            analyticsContract = `$this$viewModel`.get<AnalyticsContract>(null, null),
            itemStockUpdateRegistry = `$this$viewModel`.get<ItemStockUpdateRegistry>(null, null),
            itemUpdateLogRegistry = `$this$viewModel`.get<ItemUpdateLogRegistry>(null, null),
            analytics = `$this$viewModel`.get<CatalogAnalytics>(null, null),
            chimeraPreferenceStore = `$this$viewModel`.get<CatalogChimeraPreferenceStore>(null, null),
            repository = `$this$viewModel`.get<CatalogUpdateProductRepository>(null, null),
            catalogCrRepository = `$this$viewModel`.get<CatalogCRRepositoryContract>(null, null),
            catalogListingRepository = `$this$viewModel`.get<CatalogListingRepository>(null, null),
            categoryTreeRepository = `$this$viewModel`.get<CategoryTreeRepository>(null, null),
            toastNotifier = `$this$viewModel`.get<ToastNotifier>(null, null),
            store = `$this$viewModel`.get<CurrentFulfilmentCentreDataStore>(null, null),
            taskManager = `$this$viewModel`.get<TaskManager>(null, null),
            json = `$this$viewModel`.get<Json>(null, null),
        )
}
