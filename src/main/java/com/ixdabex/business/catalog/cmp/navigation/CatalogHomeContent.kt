/*
 * Wraps the catalog home screen as a callable holder: the constructor captures the nav controller
 * and both view models, and invoke() forwards them to CatalogHomeAdaptiveScreen, with the
 * CatalogHomeViewModel passed in as the widget framework view model.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.home.CatalogHomeAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.CatalogHomeScreenViewModel
import com.ixdabex.business.catalog.cmp.vm.CatalogHomeViewModel

class CatalogHomeContent(
    private val navController: NavController,
    private val homeViewModel: CatalogHomeScreenViewModel,
    private val state: CatalogHomeViewModel,
) {
    @Composable
    operator fun invoke() {
        CatalogHomeAdaptiveScreen(
            navController = navController,
            catalogHomeScreenViewModel = homeViewModel,
            widgetFrameworkViewModel = state,
        )
    }
}
