package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogStockInwardHistoryPreviewImagesScreen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel

/**
 * Keeps the arguments for CatalogStockInwardHistoryPreviewImagesScreen so a route can render it by
 * calling the instance. The view model comes from the caller, so the caller decides its lifetime.
 */
class CatalogStockInwardHistoryContent(
    private val navController: NavController,
    private val historyViewModel: CatalogStockInwardHistoryViewModel
) {
    @Composable
    operator fun invoke() {
        CatalogStockInwardHistoryPreviewImagesScreen(
            navController = navController,
            historyViewModel = historyViewModel,
        )
    }
}
