/*
 * Composable content object forwarding route arguments and a view model to the adaptive
 * sell-item-online screen; callers build one and invoke it like a composable lambda.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogSellItemOnlineAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSellItemOnlineViewModel

internal class CatalogSellItemOnlineContent(
    private val source: String?,
    private val productDetails: String?,
    private val navController: NavController,
    private val viewModel: CatalogSellItemOnlineViewModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Null source or product details become empty strings, so the screen always receives
        // non-null text.
        CatalogSellItemOnlineAdaptiveScreen(
            source = source ?: "",
            productDetailsJson = productDetails ?: "",
            navController = navController,
            viewModel = viewModel,
        )
    }
}
