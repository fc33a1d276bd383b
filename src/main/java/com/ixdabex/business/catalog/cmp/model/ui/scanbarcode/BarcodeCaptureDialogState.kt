/*
 * Holds the callback for requesting a barcode scan; it defaults to a no-op.
 */
package com.ixdabex.business.catalog.cmp.model.ui.scanbarcode

data class BarcodeCaptureDialogState(
    val onScanBarcodeRequest: () -> Unit = {}
)
