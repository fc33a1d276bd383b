/*
 * Pops the navigation back stack once per call, with no check of the screen's state first.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel

class NavigateBackAction(
    val viewModel: InStoreCreateNewOrderViewModel,
    val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
