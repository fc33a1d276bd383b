/*
 * Captures a view model, navigation controller and order id so the in-store order details screen
 * can be rendered later by invoking this object inside a composable.
 */
package com.ixdabex.business.order.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.ui.screen.instore.InStoreOrderDetailsScreen
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrderDetailsViewModel

class InStoreOrderDetailsContent(
    val viewModel: InStoreOrderDetailsViewModel,
    val navController: NavController,
    val orderId: String
) {
    @Composable
    operator fun invoke() {
        InStoreOrderDetailsScreen(viewModel, navController, orderId)
    }
}
