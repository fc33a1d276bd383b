/*
 * Runnable that unbinds every camera use case from the provider and attaches the given
 * PreviewView's surface provider to the shared Preview use case. Any failure is logged and
 * swallowed.
 */
package com.ixdabex.business.camera.component.ui

import android.util.Log
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import com.google.common.util.concurrent.ListenableFuture

class PreviewBindingTask(
    val cameraProviderFutureState: MutableState<ListenableFuture<ProcessCameraProvider>>,
    val previewState: MutableState<Preview>,
    val previewView: PreviewView,
) : Runnable {
    override fun run() {
        try {
            val cameraProvider = cameraProviderFutureState.value.get()
            // Stops all bound use cases, capture and analysis included, until something binds them
            // again.
            cameraProvider.unbindAll()
            // apply returns the same Preview instance, so the state keeps its object, now showing
            // frames in this view.
            previewState.value = previewState.value.apply {
                setSurfaceProvider(previewView.surfaceProvider)
            }
        } catch (e: java.lang.Exception) {
            Log.e("PreviewBindingTask", "Failed to bind camera preview", e)
        }
    }
}
