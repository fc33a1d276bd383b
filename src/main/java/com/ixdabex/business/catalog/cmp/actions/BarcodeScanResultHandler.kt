/*
 * Turns UI callbacks into view model updates. HsnSearchQueryHandler writes a typed HSN query into
 * the PDP view model. BarcodeScanResultHandler keeps only the non-null raw values and acts only
 * while the scanning flag is true. For those calls it records an analytics event, then either
 * publishes the single value or shows a toast for several, and always plays the navigation
 * contract last.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.google.mlkit.vision.barcode.common.Barcode
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeAndGetResultViewModel
import com.ixdabex.business.designsystem.toast.ToastData

/**
 * Updates the HSN search query of the PDP screen.
 */
internal class HsnSearchQueryHandler(private val viewModel: PDPV2ViewModel) : (String) -> Unit {
    override fun invoke(searchQuery: String) {
        viewModel.hsnSearchQuery.value = searchQuery
    }
}

/**
 * Handles barcodes found by the scanner while scanning is enabled: a single value becomes the scan result,
 * several values are reported and shown in a toast. Feedback failures are only logged.
 */
internal class BarcodeScanResultHandler(
    private val viewModel: ScanBarcodeAndGetResultViewModel,
) : (List<Barcode>) -> Unit {
    override fun invoke(barcodes: List<Barcode>) {
        // Barcodes without a raw value are dropped. For example, three barcodes where one has a
        // null raw value give two values and take the multiple-barcodes branch.
        val values = barcodes.mapNotNull { it.rawValue }
        if (values.isNotEmpty()) {
            val isScanningEnabled = viewModel.isScanningEnabled
            // While the flag is false, the whole batch is ignored, including analytics and the
            // navigation contract.
            if (isScanningEnabled.value) {
                isScanningEnabled.value = false
                val size = values.size
                val source = viewModel.source
                val catalogAnalytics = viewModel.analytics
                if (size == 1) {
                    val barcode = values[0]
                    // The flag is set back to true in both branches, so scanning stays enabled
                    // once the call returns.
                    isScanningEnabled.value = true
                    viewModel.scannedBarcode.value = barcode
                    catalogAnalytics.baseTracker.trackBarcodeResolved(
                        ean = barcode,
                        pageId = CatalogScreen.CATALOG_SCAN_BARCODE_AND_GET_RESULT_SCREEN.screenName,
                        source = source.value,
                    )
                } else {
                    isScanningEnabled.value = true
                    catalogAnalytics.baseTracker.trackBarcodeResolved(
                        errorType = "MULTIPLE_BARCODES_DETECTED",
                        pageId = CatalogScreen.CATALOG_SCAN_BARCODE_AND_GET_RESULT_SCREEN.screenName,
                        source = source.value,
                    )
                    // The toast does not publish a result. The scanned barcode value keeps
                    // whatever it held before.
                    val toast = ToastData("Multiple barcodes are detected", 1)
                    viewModel.toastManager.publish(toast)
                }
                // Failures from the navigation contract are reported to the remote logger and
                // swallowed. The state and analytics updates above stay in place.
                try {
                    viewModel.navigationContract.play()
                } catch (e: Exception) {
                    viewModel.remoteLogger.reportException(e)
                }
            }
        }
    }
}
