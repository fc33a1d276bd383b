/*
 * Ties a remembered visibility flag to the scanner. The analyser reports codes and the camera runs
 * only while the flag is true, and once the flag turns false an effect dismisses the dialog.
 */
package com.ixdabex.business.catalog.cmp.ui.component.scanbarcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import com.ixdabex.business.catalog.component.analytics.BarcodeScanHandler
import com.ixdabex.business.commonviews.cmp.scanning.ui.PBBarcodeScanner
import com.ixdabex.business.commonviews.scanning.analyser.BarcodeAnalyser

/**
 * Scanner in a dialog: the first barcode read closes it, goes to [onBarcodeScanned] and opens the listings for that
 * barcode (through [BarcodeScanHandler]).
 */
@Composable
internal fun BarcodeCaptureDialog(
    navController: NavController,
    source: String,
    onBarcodeCaptureRequest: () -> Unit,
    onBarcodeScanned: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val scannerVisible = remember { mutableStateOf(true) }
    val analyser = remember {
        // The handler receives the same scannerVisible state that gates the analyser, the camera
        // and the dismiss effect below.
        val onScan = BarcodeScanHandler(onBarcodeScanned, navController, source, scannerVisible)
        // From each batch, only the first non-null raw value is used. Batches that arrive while
        // scannerVisible is false are dropped.
        BarcodeAnalyser { codes -> codes.firstNotNullOfOrNull { it.rawValue }?.let { if (scannerVisible.value) onScan(it) } }
    }
    // Keyed on Unit, so the capture request fires once, on first composition.
    LaunchedEffect(Unit) { onBarcodeCaptureRequest() }
    // Re-runs each time the flag changes, but calls onDismissRequest only when it has become
    // false.
    LaunchedEffect(scannerVisible.value) { if (!scannerVisible.value) onDismissRequest() }
    Dialog(onDismissRequest = onDismissRequest) {
        PBBarcodeScanner(message = null, barcodeAnalyser = analyser, addCrossHair = true, enableCamera = scannerVisible.value)
    }
}
