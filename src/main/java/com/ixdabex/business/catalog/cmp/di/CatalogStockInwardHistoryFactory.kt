/*
 * Provides a two-argument function whose behaviour is fixed by the variant chosen at construction,
 * returning either a stock inward history view model or Unit. For variant 0, p1 is treated as a
 * Koin scope. Fourteen dependencies are resolved from it, including two image upload managers told
 * apart by qualifiers. They are then passed to the view model constructor in a different order
 * from the one used to resolve them. Any other variant treats p1 as an in-store order item and p2
 * as a Float, and returns Unit.
 */
package com.ixdabex.business.catalog.cmp.di

import org.koin.core.qualifier.named
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.repository.CatalogBatchRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManagerType
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderItem
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.CatalogVendorDetailsDao
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Variant 0 is the Koin view model definition; any other variant is a no-op (item, value) callback.
class CatalogStockInwardHistoryFactory(
    val variant: Int,
) : Function2<Any, Any, Any> {
    /**
     * The return type is Any, so callers must cast the result: variant 0 yields a
     * CatalogStockInwardHistoryViewModel, while every other variant yields Unit.
     */
    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any =
        when (variant) {
            0 -> {
                // If p1 is not a Scope, this cast throws ClassCastException before any dependency
                // is resolved.
                val scope = p1 as Scope
                // This cast throws ClassCastException when p2 is not a ParametersHolder, even
                // though the holder is not otherwise read.
                p2 as ParametersHolder
                // Dependencies are resolved in this order before the view model is built.
                val batchRepository = scope.get<CatalogBatchRepository>()
                val json = scope.get<Json>()
                val toastNotifier = scope.get<ToastNotifier>()
                val chimeraPreferenceStore = scope.get<CatalogChimeraPreferenceStore>()
                val itemUpdateLogRegistry = scope.get<ItemUpdateLogRegistry>()
                val catalogAnalytics = scope.get<CatalogAnalytics>()
                val taskManager = scope.get<TaskManager>()
                val vendorDetailsDao = scope.get<CatalogVendorDetailsDao>()
                val fulfilmentCentreDataStore = scope.get<CurrentFulfilmentCentreDataStore>()
                val categoryTreeRepository = scope.get<CategoryTreeRepository>()
                val analyticsContract = scope.get<AnalyticsContract>()
                val deviceIntentHandler = scope.get<DeviceIntentHandler>()
                // This resolves the upload manager registered under the PRODUCT_IMAGES name; the
                // next lookup asks for the same type under STOCK_IMAGES.
                val productImagesUploadManager =
                    scope.get<CatalogImageUploadManager>(qualifier = named(CatalogImageUploadManagerType.PRODUCT_IMAGES))
                val stockImagesUploadManager =
                    scope.get<CatalogImageUploadManager>(qualifier = named(CatalogImageUploadManagerType.STOCK_IMAGES))
                // Arguments are positional, so their order must follow the constructor's parameter
                // list rather than the resolution order above.
                CatalogStockInwardHistoryViewModel(
                    analyticsContract,
                    deviceIntentHandler,
                    itemUpdateLogRegistry,
                    catalogAnalytics,
                    chimeraPreferenceStore,
                    batchRepository,
                    categoryTreeRepository,
                    productImagesUploadManager,
                    stockImagesUploadManager,
                    toastNotifier,
                    fulfilmentCentreDataStore,
                    taskManager,
                    vendorDetailsDao,
                    json,
                )
            }
            else -> {
                // Either cast throws ClassCastException on a mismatched type; for example, a boxed
                // Double passed as p2 fails the Float cast.
                val itemIn = p1 as InStoreOrderItem
                val buttonAlpha = p2 as Float
                Unit
            }
        }
}
