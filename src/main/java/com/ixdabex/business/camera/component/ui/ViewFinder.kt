/*
 * Hosts a CameraX PreviewView inside Compose and binds the back camera's preview, together with
 * the caller's ImageCapture, to the current lifecycle owner. The selector, the provider future and
 * the Preview use case are remembered, so they persist across recompositions. AndroidView calls
 * the factory once to build the view, which attaches the preview's surface once the provider is
 * ready. It then runs the update lambda, which waits on the same future, unbinds everything and
 * binds the use cases again.
 */
package com.ixdabex.business.camera.component.ui

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat

@Composable
fun ViewFinder(modifier: Modifier, imageCapture: ImageCapture) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val cameraSelector = remember {
        mutableStateOf(
            CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        )
    }
    // getInstance returns a future, and both lambdas attach listeners on the main executor, so
    // composition never blocks while the provider starts up.
    val cameraProviderFuture = remember { mutableStateOf(ProcessCameraProvider.getInstance(context)) }
    val preview = remember { mutableStateOf(Preview.Builder().build()) }
    val createBinding: (Context) -> PreviewView = remember(context) {
        { _: Context ->
            val previewView = PreviewView(context)
            cameraProviderFuture.value.addListener(
                { preview.value.setSurfaceProvider(previewView.surfaceProvider) },
                ContextCompat.getMainExecutor(context)
            )
            previewView
        }
    }
    // Keyed on lifecycleOwner, imageCapture and context, so a change to any of them yields a new
    // lambda that binds with the new values.
    val updateBinding: (PreviewView) -> Unit = remember(lifecycleOwner, imageCapture, context) {
        { _: PreviewView ->
            // Rebinds the preview and capture use cases once the camera provider is ready.
            cameraProviderFuture.value.addListener(
                {
                    // get() returns at once here because the listener runs only after the future
                    // has completed.
                    val cameraProvider = cameraProviderFuture.value.get()
                    // Clearing earlier bindings first means each run starts with nothing bound, so
                    // a rerun does not add to the previous binding.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(
                        lifecycleOwner,
                        cameraSelector.value,
                        preview.value,
                        imageCapture
                    )
                },
                ContextCompat.getMainExecutor(context)
            )
        }
    }

    AndroidView(
        factory = createBinding,
        modifier = modifier,
        update = updateBinding
    )
}
