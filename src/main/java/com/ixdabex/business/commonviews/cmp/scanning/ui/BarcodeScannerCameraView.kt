/*
 * Hosts a CameraX PreviewView in Compose. Once the camera provider is ready, it binds the back
 * camera's preview and a frame analyser to the current lifecycle owner. The view is rebuilt
 * whenever enabled or flashEnabled changes, which reruns the binding. When disabled, the view only
 * unbinds, so no camera runs. Torch and pinch-to-zoom are set up only on a bound camera.
 */
package com.ixdabex.business.commonviews.cmp.scanning.ui

import android.annotation.SuppressLint
import android.view.ScaleGestureDetector
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.ixdabex.business.commonviews.scanning.analyser.BarcodeAnalyser

/**
 * Binds the back camera's preview and a keep-latest image analysis running [barcodeAnalyser] to
 * the screen's lifecycle while [enabled]; pinching the preview zooms the camera.
 */
@Composable
@SuppressLint("ClickableViewAccessibility")
fun BarcodeScannerCameraView(
    modifier: Modifier,
    enabled: Boolean,
    flashEnabled: Boolean,
    barcodeAnalyser: BarcodeAnalyser,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // key throws away the old AndroidView and runs the factory again when either flag changes;
    // without it the factory would run only once and ignore new flag values.
    key(enabled, flashEnabled) { AndroidView(
        factory = { context ->
            PreviewView(context).also { previewView ->
                val providerFuture = ProcessCameraProvider.getInstance(context)
                // The provider future completes asynchronously; the listener runs on the main
                // executor, where CameraX binding takes place.
                providerFuture.addListener({
                    val provider = providerFuture.get()
                    val preview = Preview.Builder().build().also { it.surfaceProvider = previewView.surfaceProvider }
                    // Keep-only-latest drops frames that arrive while the analyser is busy, so a
                    // slow scan doesn't build a backlog.
                    val analysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                        .also { it.setAnalyzer(ContextCompat.getMainExecutor(context), barcodeAnalyser) }
                    // Clears the bindings made by an earlier view before binding again, so the
                    // rebuilt view replaces the old use cases.
                    provider.unbindAll()
                    if (enabled) {
                        val camera = provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
                        camera.cameraControl.enableTorch(flashEnabled)
                        val zoom = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                            override fun onScale(detector: ScaleGestureDetector): Boolean {
                                // Multiplies the current zoom by the gesture step: zoom 2.0 with
                                // scale factor 1.1 requests 2.2. Before any zoom state exists, the
                                // current zoom is taken as 1.
                                val ratio = camera.cameraInfo.zoomState.value?.zoomRatio ?: 1f
                                camera.cameraControl.setZoomRatio(ratio * detector.scaleFactor)
                                return true
                            }
                        }
                        previewView.setOnTouchListener(ScaleGestureTouchListener(ScaleGestureDetector(context, zoom)))
                    }
                }, ContextCompat.getMainExecutor(context))
            }
        },
        modifier = modifier,
    ) }
}
