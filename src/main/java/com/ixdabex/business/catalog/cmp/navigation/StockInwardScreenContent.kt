/*
 * Lets the stock inward destination be called as a no-argument composable by passing its
 * navigation controller and the caller-supplied view model, in that order, to
 * CatalogImageCaptureScreen.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogImageCaptureScreen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import kotlin.jvm.functions.Function2

internal class StockInwardScreenContent(
    private val navController: NavController,
    private val viewModel: CatalogStockInwardViewModel,
) {
    @Composable
    operator fun invoke() {
        CatalogImageCaptureScreen(navController, viewModel)
    }
}
