package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogPreviewImagesScreen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel

/**
 * Keeps the arguments for CatalogPreviewImagesScreen so a route can render it by
 * calling the instance. The view model comes from the caller, so the caller decides its lifetime.
 */
internal class CatalogStockInwardHistoryContent(
    private val navController: NavController,
    private val historyViewModel: CatalogStockInwardHistoryViewModel
) {
    @Composable
    operator fun invoke() {
        CatalogPreviewImagesScreen(
            navController = navController,
            viewModel = historyViewModel,
        )
    }
}
