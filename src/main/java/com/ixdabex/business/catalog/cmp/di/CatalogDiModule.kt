package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.actions.CatalogDispatchFunction
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogBrowseRequestsTabViewModel
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingSearchViewModel
import com.ixdabex.business.catalog.cmp.vm.pdp.PDPOfferDetailsViewModel
import com.ixdabex.business.catalog.cmp.vm.pdp.PDPSelectAnOfferViewModel
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeAndGetResultViewModel
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

object CatalogDiModule {

    // Koin module providing the catalog view models; dependencies are resolved in argument order.
    val catalogModule = module {

        // Each get() is resolved from the declared type of the named parameter it fills, not from
        // the parameter name. Reordering or renaming arguments changes nothing, but a new
        // parameter type needs its own binding in a loaded module.
        viewModel {
            // A missing binding fails only when this view model is first created, not when the
            // module loads. Changing a constructor signature therefore needs a run through this
            // screen to confirm it still resolves.
            ScanBarcodeViewModel(
                json = get(),
                taskManager2 = get(),
                currentFulfilmentCentreDataStore = get(),
                catalogListingRepository = get(),
                catalogUpdateProductRepository = get(),
                toastNotifier = get(),
                itemUpdateLogRegistry = get(),
                catalogAnalytics = get(),
                categoryTree = get(),
                chimeraPreferenceStore = get(),
                catalogStockUpdateRegistry = get(),
                analyticsContract = get(),
                soundPlayer = get()
            )
        }

        // This is the only view model in this module that takes remoteErrorReporter. That binding
        // must exist before this screen opens.
        viewModel {
            ScanBarcodeAndGetResultViewModel(
                json = get(),
                analyticsContract = get(),
                categoryTree = get(),
                taskManager2 = get(),
                catalogAnalytics = get(),
                toastNotifier = get(),
                soundPlayer = get(),
                remoteErrorReporter = get()
            )
        }

        viewModel {
            SelectProductCategoryViewModel(
                json = get(),
                analyticsContract = get(),
                taskManager2 = get(),
                catalogAnalytics = get(),
                categoryTree = get()
            )
        }

        viewModel {
            CatalogListingSearchViewModel(
                json = get(),
                paginationPagingSource = get(),
                itemUpdateLogRegistry = get(),
                catalogUpdateProductRepository = get(),
                catalogListingRepository = get(),
                taskManager2 = get(),
                itemSearchRepository = get(),
                currentFulfilmentCentreDataStore = get(),
                toastNotifier = get(),
                catalogAnalytics = get(),
                categoryTree = get(),
                catalogChimeraPreferenceStore = get(),
                analyticsContract = get(),
                catalogStockUpdateRegistry = get()
            )
        }

        viewModel {
            PDPSelectAnOfferViewModel(
                taskManager2 = get(),
                catalogAnalytics = get(),
                categoryTree = get(),
                catalogProductOffersRepository = get(),
                currentFulfilmentCentreDataStore = get(),
                toastNotifier = get(),
                productOffersManager = get(),
                chimeraPrefStore = get(),
                json = get(),
                contract = get()
            )
        }

        // The toastPublisher parameter is filled by type like the others. Whatever it resolves to
        // comes from its declared type, not from the toastNotifier bindings used elsewhere.
        viewModel {
            PDPOfferDetailsViewModel(
                taskManager2 = get(),
                catalogAnalytics = get(),
                categoryTree = get(),
                catalogProductOffersRepository = get(),
                json = get(),
                toastPublisher = get(),
                contract = get()
            )
        }

        // This is the only view model here that takes barcodeRepository.
        viewModel {
            CatalogListingsByBarcodeViewModel(
                currentFulfilmentCentreDataStore = get(),
                toastNotifier = get(),
                barcodeRepository = get(),
                json = get(),
                analyticsContract = get(),
                taskManager2 = get(),
                catalogAnalytics = get(),
                categoryTree = get()
            )
        }

        viewModel {
            // This is the only view model here that needs catalogItemUpdateLogsRepository.
            CatalogBrowseRequestsTabViewModel(
                catalogAnalytics = get(),
                taskManager2 = get(),
                currentFulfilmentCentreDataStore = get(),
                catalogChimeraPreferenceStore = get(),
                categoryTree = get(),
                catalogListingRepository = get(),
                catalogUpdateProductRepository = get(),
                toastNotifier = get(),
                itemUpdateLogRegistry = get(),
                catalogStockUpdateRegistry = get(),
                catalogItemUpdateLogsRepository = get(),
                analyticsContract = get(),
                json = get()
            )
        }

        // The catalog's singletons, repositories, paging sources and view model factories; they
        // are declared after the view models above, so the same types resolve to these.
        CatalogDispatchFunction(1)(this)
    }
}
