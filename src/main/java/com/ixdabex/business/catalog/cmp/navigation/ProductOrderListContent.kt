/*
 * Composable lambda that shows either the catalog stock alteration screen or the all-orders
 * screen, chosen by the type flag. It downcasts the BasePageViewModel it was given to the class
 * that screen needs.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogStockAlterationScreen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.order.cmp.ui.screen.AllOrdersScreen
import com.ixdabex.business.order.cmp.vm.AllOrdersViewModel

internal class ProductOrderListContent(
    private val navController: NavController,
    private val viewModel: BasePageViewModel,
    private val type: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // Type 0 requires a PDPV2ViewModel and any other value requires an AllOrdersViewModel; a
        // mismatched pair makes the cast throw ClassCastException.
        when (type) {
            0 -> {

                CatalogStockAlterationScreen(
                    navController = navController,
                    viewModel = (viewModel as PDPV2ViewModel)
                )
            }

            else -> {

                AllOrdersScreen(
                    navController = navController,
                    allOrdersViewModel = (viewModel as AllOrdersViewModel)
                )
            }
        }
    }
}
