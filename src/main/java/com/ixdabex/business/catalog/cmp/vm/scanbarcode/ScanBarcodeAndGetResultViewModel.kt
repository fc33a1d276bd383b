/*
 * Holds the state of a scan screen that returns its result: whether scanning is accepted, the last
 * scanned barcode and its source. resetScanState reopens the screen for another scan. Analytics
 * always report one fixed screen.
 */
package com.ixdabex.business.catalog.cmp.vm.scanbarcode

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.contract.SoundPlayer
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.vm.BaseCatalogViewModel
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

class ScanBarcodeAndGetResultViewModel(
    json: Json,
    analyticsContract: AnalyticsContract,
    categoryTreeRepository: CategoryTreeRepository,
    taskManager: TaskManager,
    val analytics: CatalogAnalytics,
    val toastManager: ToastNotifier,
    val navigationContract: SoundPlayer,
    val remoteLogger: RemoteErrorReporter,
) : BaseCatalogViewModel(json, analyticsContract, taskManager, analytics, categoryTreeRepository) {

    /**
     * Starts true; callers write it directly, and scanEnabled is its read-only view.
     */
    val isScanningEnabled = MutableStateFlow(true)
    val scanEnabled: StateFlow<Boolean> = isScanningEnabled.asStateFlow()

    /**
     * An empty string means nothing has been scanned yet, which is also what resetScanState
     * restores.
     */
    val scannedBarcode = MutableStateFlow("")
    val barcode: StateFlow<String> = scannedBarcode.asStateFlow()

    /**
     * Has no read-only view and is not touched by resetScanState, so it keeps its value across
     * resets.
     */
    val source = MutableStateFlow("")

    override fun getPageAnalytics(): ScreenAnalytics {
        return CatalogScreen.CATALOG_SCAN_BARCODE_AND_GET_RESULT_SCREEN
    }

    override fun getPageId(): String {
        return CatalogScreen.CATALOG_SCAN_BARCODE_AND_GET_RESULT_SCREEN.screenName
    }

    /**
     * Sets both flows together so the screen sees scanning re-enabled with no leftover barcode.
     */
    fun resetScanState() {
        isScanningEnabled.value = true
        scannedBarcode.value = ""
    }
}
