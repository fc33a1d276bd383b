/*
 * Small adapters that pass a loading flag to the stock inward view model and hand barcode results
 * to the analyser's listener.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import com.ixdabex.business.commonviews.scanning.analyser.BarcodeAnalyser

/**
 * Each call builds a new lambda, so callers that need a stable instance must hold on to it.
 */
internal fun stockInwardLoadingHandler(viewModel: CatalogStockInwardViewModel): (Boolean) -> Unit =
    { viewModel.setLoading(it) }

/**
 * Forwards a non-empty scan result to the analyser's listener.
 */
internal fun BarcodeAnalyser.dispatchScanResult(barcodes: List<Any>) {
    if (barcodes.isNotEmpty()) {
        onBarcodesScanned(barcodes)
    }
}
