/*
 * Resolves partial fulfilment content from a back stack entry: it reads the order id argument,
 * obtains the ORDERS-qualified view model from Koin and renders the screen with the controller.
 */
package com.ixdabex.business.order.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.ui.screen.PartialFulfilmentScreen
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.qualifier.named

class PartialFulfilmentComposable(val navController: NavController) {
    @Composable
    operator fun invoke(contentScope: AnimatedContentScope, entry: NavBackStackEntry) {
        val orderId = entry.arguments?.getString("orderId")
        val viewModel = koinViewModel<PartialFulfilmentScreenViewModel>(qualifier = named("ORDERS"))
        // A missing orderId argument or bundle becomes an empty string, so the screen always gets
        // a non-null id.
        PartialFulfilmentScreen(navController, viewModel, orderId ?: "")
    }
}
