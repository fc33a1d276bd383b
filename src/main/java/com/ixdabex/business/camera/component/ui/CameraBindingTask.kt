/*
 * Runnable that binds the image capture, image analysis and preview use cases to a lifecycle, then
 * applies the torch and pinch-to-zoom settings. It reads the provider future, selector, analysis
 * and preview from shared Compose states at run time, so it sees their current values, not those
 * from when it was queued. PreviewViewInitializer queues it as a listener on the provider future,
 * which means the future is already complete when run calls get.
 */
package com.ixdabex.business.camera.component.ui

import android.content.Context
import android.util.Log
import android.view.ScaleGestureDetector
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class CameraBindingTask(
    val lifecycleOwner: LifecycleOwner,
    val imageCapture: ImageCapture,
    val enableTorch: Boolean,
    val pinchToZoomEnabled: Boolean,
    val context: Context,
    val previewView: PreviewView,
    val cameraProviderFutureState: MutableState<ListenableFuture<ProcessCameraProvider>>,
    val cameraSelectorState: MutableState<CameraSelector>,
    val imageAnalysisState: MutableState<ImageAnalysis>,
    val previewState: MutableState<Preview>,
) : Runnable {
    override fun run() {
        try {
            // get does not block here because the task only runs once the future has completed.
            val cameraProvider = cameraProviderFutureState.value.get()
            // Clears earlier bindings first, so repeated runs (one per view update) rebind from
            // scratch instead of adding use cases on top of an existing binding.
            cameraProvider.unbindAll()
            val camera = cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelectorState.value,
                imageCapture,
                imageAnalysisState.value,
                previewState.value,
            )
            // The torch can only be switched on cameras that have a flash unit
            if (camera.cameraInfo.hasFlashUnit()) {
                camera.cameraControl.enableTorch(enableTorch)
            }
            // The touch listener is attached only when zoom is enabled; the detector passes scale
            // gestures to PinchZoomListener for this bound camera.
            if (pinchToZoomEnabled) {
                val gestureDetector =
                    ScaleGestureDetector(context, PinchZoomListener(camera))
                previewView.setOnTouchListener(PinchZoomTouchListener(gestureDetector))
            }
        } catch (e: java.lang.Exception) {
            // Any failure, including a failed provider future or a rejected use-case combination,
            // is logged and swallowed, leaving the camera unbound.
            Log.e("CameraBindingTask", "Camera binding failed", e)
        }
    }
}
