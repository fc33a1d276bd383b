/*
 * Shows the single-image capture screen for a dispute, passing it a back action, a
 * DisputeCapturedImageHandler built from the navigation controller and view model, and a guideline
 * function. Each value is remembered, so recomposition reuses it until its keys change. With a
 * null controller, back does nothing.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.ixdabex.business.camera.component.ui.SingleImageCaptureScreen
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierD
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel

/**
 * Image capture step of the dispute flow.
 */
@Composable
fun DisputeImageCaptureScreen(
    controller: NavController?,
    viewModel: DisputeNoResolutionViewModel
) {
    val onBack: () -> Unit = remember(controller) { { controller?.popBackStack() } }

    val imageCaptureHandler = remember(viewModel, controller) {
        DisputeCapturedImageHandler(
            navController = controller,
            disputeNoResolutionViewModel = viewModel
        )
    }

    // Cast to a no-argument function for the capture screen's third parameter; with no keys it is
    // created once.
    val cameraGuidelineLines = remember { CatalogResourceSupplierD(6) as () -> Unit }

    SingleImageCaptureScreen(onBack, imageCaptureHandler, cameraGuidelineLines)
}
