package com.ixdabex.business.commonviews.scanning.analyser

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.dispatchScanResult

/**
 * Runs each camera frame through the ML Kit barcode scanner and hands the non-empty results to
 * [onResult]. The frame is closed once the scan completes, so the next one can arrive.
 */
class BarcodeAnalyser(private val onResult: (List<Barcode>) -> Unit) : ImageAnalysis.Analyzer {
    private val scanner = BarcodeScanning.getClient()

    fun onBarcodesScanned(barcodes: List<Any>) = onResult(barcodes.filterIsInstance<Barcode>())

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image ?: return imageProxy.close()
        scanner.process(InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees))
            .addOnSuccessListener(AnalyserSuccessListener { barcodes: Any? -> dispatchScanResult(barcodes as List<Any>) })
            .addOnCompleteListener { imageProxy.close() }
    }
}
