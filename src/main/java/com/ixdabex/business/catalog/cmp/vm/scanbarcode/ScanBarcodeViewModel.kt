/*
 * Holds the scan screen's progress flag, a nullable result and the scanned barcode, on top of the
 * product-action base view model that receives all the listed repositories, registries and stores.
 * Analytics always report the single scan-barcode screen.
 */
package com.ixdabex.business.catalog.cmp.vm.scanbarcode

import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.contract.SoundPlayer
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogUpdateProductRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.vm.BaseProductActionViewModel
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

/**
 * Most parameters pass straight to BaseProductActionViewModel by name. taskManager and
 * itemRepository are also kept here as private fields, and toastManager, analytics and
 * navigationContract as public ones.
 */
class ScanBarcodeViewModel(
    json: Json,
    private val taskManager: TaskManager,
    fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val itemRepository: CatalogListingRepository,
    repository: CatalogUpdateProductRepository,
    val toastManager: ToastNotifier,
    itemUpdateLogRegistry: ItemUpdateLogRegistry,
    val analytics: CatalogAnalytics,
    categoryTreeRepository: CategoryTreeRepository,
    chimeraCachePreferenceStore: CatalogChimeraPreferenceStore,
    stockUpdateRegistry: ItemStockUpdateRegistry,
    analyticsContract: AnalyticsContract,
    val navigationContract: SoundPlayer,
) : BaseProductActionViewModel(
    json = json,
    analyticsContract = analyticsContract,
    itemUpdateLogRegistry = itemUpdateLogRegistry,
    repository = repository,
    itemRepository = itemRepository,
    fulfilmentCentreDataStore = fulfilmentCentreDataStore,
    taskManager = taskManager,
    toastManager = toastManager,
    chimeraCachePreferenceStore = chimeraCachePreferenceStore,
    stockUpdateRegistry = stockUpdateRegistry,
    analytics = analytics,
    categoryTreeRepository = categoryTreeRepository
) {

    /**
     * Starts true, so the screen shows progress until a caller sets it false.
     */
    val mutableInProgress = MutableStateFlow(true)
    val inProgress: StateFlow<Boolean> = mutableInProgress.asStateFlow()

    /**
     * Null until a caller stores a result string.
     */
    val mutableResult = MutableStateFlow<String?>(null)
    val result: StateFlow<String?> = mutableResult.asStateFlow()

    /**
     * Starts empty and, unlike the two flows above, has no read-only StateFlow view.
     */
    val mutableBarcode = MutableStateFlow("")

    /**
     * Always the same screen, since this view model has no variant flag.
     */
    override fun getPageAnalytics(): ScreenAnalytics {
        return CatalogScreen.CATALOG_SCAN_BARCODE_SCREEN
    }

    /**
     * Returns the name of the screen that getPageAnalytics reports, keeping the two in step.
     */
    override fun getPageId(): String {
        return CatalogScreen.CATALOG_SCAN_BARCODE_SCREEN.screenName
    }
}
