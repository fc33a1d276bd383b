/*
 * Composable that hosts a CameraX PreviewView in Compose through AndroidView. It remembers, for
 * the life of the composition, the back-lens selector, the provider future, a keep-latest analysis
 * use case and a preview use case, and shares these states with the view factory and the updater.
 * AndroidView creates the view with the factory, then calls the updater, which queues a binding of
 * capture, analysis and preview once the provider is ready.
 */
package com.ixdabex.business.camera.component.ui

import android.annotation.SuppressLint
import androidx.camera.view.PreviewView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView

@Composable
@SuppressLint("ClickableViewAccessibility")
fun ImageCaptureCameraView(
    modifier: Modifier,
    enableTorch: Boolean,
    pinchToZoomEnabled: Boolean,
    imageCapture: ImageCapture,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Held in state, but only the back lens is ever selected here.
    val cameraSelectorState = remember {
        mutableStateOf(
            CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK).build(),
        )
    }
    // Requested once and kept; a new context does not fetch a new future.
    val cameraProviderFutureState = remember { mutableStateOf(ProcessCameraProvider.getInstance(context)) }
    val imageAnalysisState = remember {
        mutableStateOf(
            ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build(),
        )
    }
    val previewState = remember {
        mutableStateOf(
            Preview.Builder()
                .build(),
        )
    }
    // Rebuilt only when the context changes; the result is cast to PreviewView below, so any other
    // view type would throw.
    val factory = remember(context) {
        CameraScreenCallbacks(
            context,
            cameraProviderFutureState,
            previewState,
            0,
        )
    }
    // Keyed on every input, so toggling the torch or zoom flag creates a new updater; AndroidView
    // then runs update again, which rebinds with the new values.
    val updater = remember(lifecycleOwner, imageCapture, enableTorch, pinchToZoomEnabled, context) {
        PreviewViewInitializer(
            context = context,
            cameraProviderFutureState = cameraProviderFutureState,
            lifecycleOwner = lifecycleOwner,
            imageCapture = imageCapture,
            enableTorch = enableTorch,
            pinchToZoomEnabled = pinchToZoomEnabled,
            cameraSelectorState = cameraSelectorState,
            imageAnalysisState = imageAnalysisState,
            previewState = previewState,
        )
    }
    AndroidView(
        factory = { factory(it) as PreviewView },
        modifier = modifier,
        update = updater,
    )
}
