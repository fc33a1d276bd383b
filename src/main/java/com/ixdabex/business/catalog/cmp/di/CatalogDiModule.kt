/*
 * Registers the catalog screens' view models with Koin and then passes the same module to
 * CatalogDispatchFunction, so any bindings it declares join this module. Each viewModel block
 * fills every constructor parameter with get(), which looks up a binding by the parameter's
 * declared type. No lookup runs until a screen requests its view model, so a missing binding fails
 * only when that screen opens, not when the module is built.
 */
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

/**
 * Holding the module in an object gives one Module instance, built on first access, for every
 * caller that references catalogModule.
 */
object CatalogDiModule {

    // Koin module providing the catalog view models; dependencies are resolved in argument order.
    val catalogModule = module {

        // viewModel ties each instance to its owner's ViewModelStore, so the same instance is
        // returned to that owner until the store is cleared.
        viewModel {
            // Takes thirteen dependencies, the most of any view model here; analytics and
            // analyticsContract are separate parameters, each resolved by its own type.
            ScanBarcodeViewModel(
                json = get(),
                taskManager = get(),
                fulfilmentCentreDataStore = get(),
                itemRepository = get(),
                repository = get(),
                toastManager = get(),
                itemUpdateLogRegistry = get(),
                analytics = get(),
                categoryTreeRepository = get(),
                chimeraCachePreferenceStore = get(),
                stockUpdateRegistry = get(),
                analyticsContract = get(),
                navigationContract = get()
            )
        }

        // This is the only view model in this module that takes remoteLogger. That binding
        // must exist before this screen opens.
        viewModel {
            ScanBarcodeAndGetResultViewModel(
                json = get(),
                analyticsContract = get(),
                categoryTreeRepository = get(),
                taskManager = get(),
                analytics = get(),
                toastManager = get(),
                navigationContract = get(),
                remoteLogger = get()
            )
        }

        viewModel {
            // Needs five dependencies, each of which ScanBarcodeViewModel also requests, so it
            // opens whenever that screen can.
            SelectProductCategoryViewModel(
                json = get(),
                analyticsContract = get(),
                taskManager = get(),
                analytics = get(),
                categoryTreeRepository = get()
            )
        }

        viewModel {
            // The only view model here that requests pagingSource and itemSearchRepository, so
            // those two bindings are needed only for this screen.
            CatalogListingSearchViewModel(
                json = get(),
                pagingSource = get(),
                itemUpdateLogRegistry = get(),
                updateProductRepository = get(),
                catalogListingRepository = get(),
                taskManager = get(),
                itemSearchRepository = get(),
                fulfilmentCentreDataStore = get(),
                toastNotifier = get(),
                analytics = get(),
                categoryTreeRepository = get(),
                catalogChimeraPreferenceStore = get(),
                analyticsContract = get(),
                itemStockUpdateRegistry = get()
            )
        }

        viewModel {
            // The only view model here that asks for productOffersManager, productOffersRepository
            // and chimeraDataStore.
            PDPSelectAnOfferViewModel(
                taskManager = get(),
                analytics = get(),
                categoryTreeRepository = get(),
                productOffersRepository = get(),
                fulfilmentCentreDataStore = get(),
                toastManager = get(),
                productOffersManager = get(),
                chimeraDataStore = get(),
                json = get(),
                analyticsContract = get()
            )
        }

        viewModel {
            // Parameter names vary across these blocks (toastManager, toastNotifier,
            // toastPublisher), but get() matches on the parameter's type, so renaming a parameter
            // never changes which binding is injected.
            PDPOfferDetailsViewModel(
                taskManager = get(),
                analytics = get(),
                categoryTreeRepository = get(),
                offersRepository = get(),
                json = get(),
                toastPublisher = get(),
                analyticsContract = get()
            )
        }

        // This is the only view model here that takes a BarcodeCatalogRepository.
        viewModel {
            // Like the scan and search screens, it needs fulfilmentCentreDataStore, so that
            // binding must resolve before any of them opens.
            CatalogListingsByBarcodeViewModel(
                fulfilmentCentreDataStore = get(),
                toastNotifier = get(),
                catalogRepository = get(),
                json = get(),
                analyticsContract = get(),
                taskManager = get(),
                analytics = get(),
                categoryTreeRepository = get()
            )
        }

        // This is the only view model here without an analytics parameter; it takes
        // catalogAnalytics instead, together with a store parameter that no other view model in
        // this module requests.
        viewModel {
            // This is the only view model here that needs the change-request repository.
            CatalogBrowseRequestsTabViewModel(
                catalogAnalytics = get(),
                taskManager = get(),
                store = get(),
                catalogChimeraPreferenceStore = get(),
                categoryTreeRepository = get(),
                listingRepository = get(),
                catalogUpdateProductRepository = get(),
                toastNotifier = get(),
                itemUpdateLogRegistry = get(),
                itemStockUpdateRegistry = get(),
                crRepository = get(),
                analyticsContract = get(),
                json = get()
            )
        }

        // The catalog's singletons, repositories, paging sources and view model factories; they
        // are declared after the view models above, so the same types resolve to these.
        CatalogDispatchFunction(1)(this)
    }
}
