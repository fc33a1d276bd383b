/*
 * Serves as the AndroidView update callback for the camera preview. Each call registers a fresh
 * CameraBindingTask on the provider future, built from its stored settings and the shared states.
 * The binding therefore runs only after the provider is available, on the main thread, and is
 * repeated for every update call.
 */
package com.ixdabex.business.camera.component.ui

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

/**
 * Binds the camera use cases to the preview view once the camera provider is ready.
 */
class PreviewViewInitializer(
    val context: Context,
    val cameraProviderFutureState: MutableState<ListenableFuture<ProcessCameraProvider>>,
    val lifecycleOwner: LifecycleOwner,
    val imageCapture: ImageCapture,
    val enableTorch: Boolean,
    val pinchToZoomEnabled: Boolean,
    val cameraSelectorState: MutableState<CameraSelector>,
    val imageAnalysisState: MutableState<ImageAnalysis>,
    val previewState: MutableState<Preview>,
) : Function1<PreviewView, Unit> {
    /**
     * Each call adds another listener; if the future is already complete, the task is posted at
     * once.
     */
    override fun invoke(previewView: PreviewView) {
        // The states are passed as holders, not values, so the task reads whatever they contain
        // when it runs.
        cameraProviderFutureState.value.addListener(
            CameraBindingTask(
                lifecycleOwner,
                imageCapture,
                enableTorch,
                pinchToZoomEnabled,
                context,
                previewView,
                cameraProviderFutureState,
                cameraSelectorState,
                imageAnalysisState,
                previewState,
            ),
            ContextCompat.getMainExecutor(context),
        )
    }
}
