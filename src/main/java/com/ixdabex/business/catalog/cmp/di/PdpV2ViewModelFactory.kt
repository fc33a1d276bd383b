/*
 * Holds two unrelated factories behind untyped arguments, picked by variant. Variant 0 builds a
 * PDPV2ViewModel from a Koin scope; any other variant acts as a callback that takes an in-store
 * order item and a quantity and returns Unit.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManagerType
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderItem
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class PdpV2ViewModelFactory(private val variant: Int) : Function2<Any, Any, Any?> {

    override fun invoke(p1: Any, p2: Any): Any? {
        // Variant is fixed per instance, so one instance always takes the same branch.
        return when(variant) {
            // p1 is cast to Scope once, and the smart cast lets the later get() calls use it
            // directly. The two upload managers are told apart only by their named qualifiers.
            0 ->
                PDPV2ViewModel(
                    pdpRepository = (p1 as Scope).get(),
                    catalogRepository = p1.get(),
                    variantManager = p1.get(),
                    taskManager = p1.get(),
                    fulfilmentCentreDataStore = p1.get(),
                    toastManager = p1.get(),
                    json = p1.get(),
                    chimeraDataStore = p1.get(),
                    analytics = p1.get(),
                    productOffersManager = p1.get(),
                    repository = p1.get(),
                    vendorDetailsDao = p1.get(),
                    updateItemAction = p1.get(),
                    remoteLogger = p1.get(),
                    deviceIntentHandler = p1.get(),
                    categoryTreeRepository = p1.get(),
                    analyticsContract = p1.get(),
                    imageUploadManager = p1.get<CatalogImageUploadManager>(named(CatalogImageUploadManagerType.PRODUCT_IMAGES)),
                    manageListAndCutoffImageUploadManager = p1.get<CatalogImageUploadManager>(named(CatalogImageUploadManagerType.STOCK_IMAGES))
                )
            else -> {
                // No-op callback for an in-store order item and its quantity
                p1 as InStoreOrderItem
                // With the cast above, an argument of the wrong type throws ClassCastException
                // instead of returning Unit.
                p2 as Double
                Unit
            }
        }
    }
}
