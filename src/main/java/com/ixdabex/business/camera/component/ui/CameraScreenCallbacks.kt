/*
 * Packs three UI callbacks into one Function1, and variant picks which one runs. In every branch,
 * target, primary and secondary are cast to the types that branch needs. Variant 0 builds a
 * PreviewView and binds it once the camera provider future completes. Variant 1 opens the facet
 * filter dialog for the facet id it is given, and any other variant handles an image load error by
 * hiding the camera.
 */
package com.ixdabex.business.camera.component.ui

import android.content.Context
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import coil3.compose.AsyncImagePainter
import com.google.common.util.concurrent.ListenableFuture
import com.ixdabex.business.cmp.facets.navigation.FacetFilterDialogRoute
import com.ixdabex.business.cmp.facets.vm.FacetViewModel

class CameraScreenCallbacks(
    val target: Any?,
    val primary: Any?,
    val secondary: Any?,
    val variant: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val context = p1 as Context
                val previewView = PreviewView(context).apply {
                    scaleType = PreviewView.ScaleType.FILL_CENTER
                    implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                }

                val providerState = primary as MutableState<ListenableFuture<ProcessCameraProvider>>
                val previewState = secondary as MutableState<Preview>

                // The listener runs on the main executor of target's Context, not p1's, so
                // PreviewBindingTask runs on the main thread once the provider is ready.
                val executor = ContextCompat.getMainExecutor(target as Context)
                providerState.value
                    .addListener(PreviewBindingTask(providerState, previewState, previewView), executor)

                return previewView
            }
            1 -> {
                val facetId = p1 as String
                (target as FacetViewModel).apply {
                    // The snapshot is saved before selectedFacetId changes. The route's
                    // {facetScreenIdentifier} placeholder is then filled from secondary.
                    saveSnapshot()
                    selectedFacetId.value = facetId
                }
                val facetScreenIdentifier = secondary as String
                val route = FacetFilterDialogRoute.route.replace("{facetScreenIdentifier}", facetScreenIdentifier)
                (primary as NavController).navigate(route)
                return Unit
            }
            else -> {
                p1 as AsyncImagePainter.State.Error
                val showCamera = primary as MutableState<Boolean>
                val latestCameraScreenOrientation = secondary as MutableState<Boolean>
                showCamera.value = false
                latestCameraScreenOrientation.value = true
                (target as () -> Unit).invoke()
                return Unit
            }
        }
    }

}
