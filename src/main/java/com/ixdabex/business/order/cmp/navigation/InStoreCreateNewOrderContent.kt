/*
 * Stores a view model and navigation controller so the in-store new-order screen can be rendered
 * later by calling this object.
 */
package com.ixdabex.business.order.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.ui.screen.instore.InStoreCreateNewOrderScreen
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel

/**
 * Wrapper for InStoreCreateNewOrderScreen content lambda.
 */
class InStoreCreateNewOrderContent(
    val viewModel: InStoreCreateNewOrderViewModel,
    val navController: NavController
) {

    /**
     * Invoking the object inside composition shows the screen with both stored values, passed
     * unchanged.
     */
    @Composable
    operator fun invoke() {
        InStoreCreateNewOrderScreen(
            viewModel,
            navController
        )
    }
}
