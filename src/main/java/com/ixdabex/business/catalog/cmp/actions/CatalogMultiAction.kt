package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.SellableBatch
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeViewModel
import com.ixdabex.business.cmp.facets.core.models.FacetValueRenderData
import com.ixdabex.business.cmp.facets.vm.FacetViewModel
import com.ixdabex.business.designsystem.toast.ToastData

/**
 * Runs one of four actions picked by caseId. Case 2 takes the barcodes found in a camera frame and
 * resolves a scan on ScanBarcodeViewModel. Cases 1 and 0 forward a selected batch or a
 * save-in-progress flag. The last case returns the selection entry for a facet value's id. The
 * scan case works only while mutableInProgress is true. A single code clears that flag, stores the
 * code in mutableResult and logs it as resolved. Several codes log an error and show a toast but
 * leave the flag set, so scanning continues.
 */
class CatalogMultiAction(
    val target: Any?, val caseId: Int
) : (Any?) -> Any? {
    /**
     * Only the facet case returns a useful value. The scan case returns Unit.
     */
    override fun invoke(arg: Any?): Any? = when (caseId) {
        2 -> run {
            // Codes without a raw value are dropped, and if none remain the call does nothing. For
            // example, two detected codes where one has a null rawValue count as a single code.
            val batches = (arg as List<com.google.mlkit.vision.barcode.common.Barcode>).mapNotNull { it.rawValue }
            if (batches.isNotEmpty()) {
                val vm = target as ScanBarcodeViewModel
                // Once one code has been stored, mutableInProgress becomes false, so later frames
                // are ignored until the flag is set again.
                if (vm.mutableInProgress.value) {
                    val batch = batches.size
                    val barcode = vm.mutableBarcode
                    val analyticsTracker = vm.analytics.baseTracker
                    // Exactly one code resolves the scan. Two or more, for example ["111", "222"],
                    // go to the error branch, and every later frame with several codes shows the
                    // toast again.
                    if (batch == 1) {
                        vm.mutableInProgress.value = false
                        val regex = batches[0]
                        vm.mutableResult.value = regex
                        // The resolved code is logged as ean, with mutableBarcode's current value
                        // as the source.
                        analyticsTracker.trackBarcodeResolved(
                            ean = regex,
                            pageId = CatalogScreen.CATALOG_SCAN_BARCODE_SCREEN.screenName,
                            source = barcode.value,
                        )
                    } else {
                        analyticsTracker.trackBarcodeResolved(
                            errorType = "MULTIPLE_BARCODES_DETECTED",
                            pageId = CatalogScreen.CATALOG_SCAN_BARCODE_SCREEN.screenName,
                            source = barcode.value,
                        )

                        vm.toastManager.publish(
                            ToastData(
                                message = "Multiple barcodes are detected.",
                                type = 1,
                            )
                        )
                    }
                    // Scan feedback plays in both branches, and any exception thrown here is swallowed.
                    try {
                        vm.navigationContract.play()
                    } catch (
                        _: Exception
                    ) {
                    }
                }
            }
        }

        // target here is PDPV2ScreenActions, not a view model, and the batch is passed through
        // unchanged.
        1 -> (target as PDPV2ScreenActions).onStockAlterationBatchSelected(arg as SellableBatch)

        0 -> (target as PDPV2ViewModel).setSaveInProgressFlag(arg as Boolean)

        else -> (target as FacetViewModel).facetValueSelections[(arg as FacetValueRenderData).facetValueId]
    }
}
