/*
 * Builds the full-screen prescription images content from a back stack entry. It reads two string
 * arguments and resolves a view model, then hands all of these to the screen together with the
 * controller.
 */
package com.ixdabex.business.order.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.ui.screen.PrescriptionImagesFullScreen
import com.ixdabex.business.order.cmp.vm.ImagesFullScreenViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.qualifier.named

class PrescriptionImagesFullComposable(val navController: NavController) {
    @Composable
    operator fun invoke(contentScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The selected index is read as a string rather than an int. It becomes empty when absent
        // and is passed to the screen unparsed.
        val initialSelectedImageIndex = entry.arguments?.getString("INITIAL_SELECTED_IMAGE_INDEX").orEmpty()
        val orderId = entry.arguments?.getString("orderId").orEmpty()
        // Uses the "ORDERS" qualifier, like the partial fulfilment destination, and keeps the view
        // model in the current owner's store.
        val viewModel = koinViewModel<ImagesFullScreenViewModel>(qualifier = named("ORDERS"))
        PrescriptionImagesFullScreen(viewModel, orderId, initialSelectedImageIndex, navController)
    }
}
