/*
 * Binds an image capture use case and a preview to a lifecycle for one camera each time it runs.
 * The provider future, the selector and the preview are read from Compose state at run time, so
 * every run uses their latest values.
 */
package com.ixdabex.business.camera.component.ui

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class CameraBindRunnable(
    val lifecycleOwner: LifecycleOwner,
    val useCase: ImageCapture,
    val cameraProviderFuture: MutableState<ListenableFuture<ProcessCameraProvider>>,
    val cameraSelector: MutableState<CameraSelector>,
    val additionalUseCase: MutableState<Preview>
) : Runnable {
    override fun run() {
        try {
            val cameraProvider = cameraProviderFuture.value.get()
            // Clearing earlier bindings first lets the same use case be bound again under a newly
            // chosen selector.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector.value,
                useCase,
                additionalUseCase.value
            )
        } catch (exception: Exception) {
            // Binding failures are ignored
        }
    }
}
