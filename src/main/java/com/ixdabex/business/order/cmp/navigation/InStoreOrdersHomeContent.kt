/*
 * Keeps the view model and navigation controller for the in-store orders home screen, so one
 * object stands in for a content lambda.
 */
package com.ixdabex.business.order.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.ui.screen.instore.InStoreOrdersHomeScreen
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrdersHomeViewModel

/**
 * Wrapper for InStoreOrdersHomeScreen content lambda.
 */
class InStoreOrdersHomeContent(
    val viewModel: InStoreOrdersHomeViewModel,
    val navController: NavController
) {

    /**
     * Calling the object from composition renders the home screen with the stored values.
     */
    @Composable
    operator fun invoke() {
        InStoreOrdersHomeScreen(
            viewModel,
            navController
        )
    }
}
