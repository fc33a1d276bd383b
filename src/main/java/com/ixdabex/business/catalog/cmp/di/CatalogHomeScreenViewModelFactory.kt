/*
 * Builds a CatalogHomeScreenViewModel for Koin from thirteen dependencies, all taken from the
 * scope the definition runs in. As with the other class-based factories, invoke has the
 * Scope.(ParametersHolder) -> T definition shape, so an instance can serve as the builder passed
 * to a viewModel registration. Every call resolves the dependencies anew and returns a new
 * ViewModel. It shares ItemStockUpdateRegistry, ItemUpdateLogRegistry, CatalogListingRepository,
 * CategoryTreeRepository and the fulfilment-centre store with the request ViewModels.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.repository.ItemBrowseRepository
import com.ixdabex.business.catalog.cmp.repository.UpdateProductRepository
import com.ixdabex.business.catalog.cmp.vm.CatalogHomeScreenViewModel
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike the change-request factories, this one resolves UpdateProductRepository rather than
 * CatalogUpdateProductRepository. It also adds ItemBrowseRepository and takes no
 * CatalogCRRepositoryContract, so these types need their own Koin definitions.
 */
class CatalogHomeScreenViewModelFactory : Function2<Scope, ParametersHolder, CatalogHomeScreenViewModel> {
    /**
     * ItemBrowseRepository goes in as catalogRepository and UpdateProductRepository as
     * serviceRepository, so renaming or swapping these types means changing the matching named
     * arguments. Each get uses a null qualifier and no parameters. The ParametersHolder is not
     * read, and a missing definition throws from Koin before the constructor runs.
     */
    override fun invoke(`$this$viewModel`: Scope, `it`: ParametersHolder): CatalogHomeScreenViewModel =
        CatalogHomeScreenViewModel(
            json = `$this$viewModel`.get<Json>(null, null),
            analyticsContract = `$this$viewModel`.get<AnalyticsContract>(null, null),
            taskManager = `$this$viewModel`.get<TaskManager>(null, null),
            catalogRepository = `$this$viewModel`.get<ItemBrowseRepository>(null, null),
            fulfilmentCentreDataStore = `$this$viewModel`.get<CurrentFulfilmentCentreDataStore>(null, null),
            chimeraPreferenceStore = `$this$viewModel`.get<CatalogChimeraPreferenceStore>(null, null),
            catalogAnalytics = `$this$viewModel`.get<CatalogAnalytics>(null, null),
            categoryTreeRepository = `$this$viewModel`.get<CategoryTreeRepository>(null, null),
            listingRepository = `$this$viewModel`.get<CatalogListingRepository>(null, null),
            serviceRepository = `$this$viewModel`.get<UpdateProductRepository>(null, null),
            toastManager = `$this$viewModel`.get<ToastNotifier>(null, null),
            itemUpdateLogsRegistry = `$this$viewModel`.get<ItemUpdateLogRegistry>(null, null),
            itemStockUpdateRegistry = `$this$viewModel`.get<ItemStockUpdateRegistry>(null, null),
        )
}
