/*
 * Shows the catalog change-request search screen for a navigation destination. invoke fetches a
 * CatalogSearchRequestsViewModel from Koin and hands it, with the NavController stored at
 * construction, to the adaptive search screen inside NavigationScreenResolver for NavItem.CATALOG.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.ui.screen.changeRequest.CatalogSearchChangeRequestsAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogSearchRequestsViewModel

import org.koin.compose.viewmodel.koinViewModel

internal class SearchChangeRequestsEntry(
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Obtained before the resolver runs and captured by its content lambda, which passes it on
        // to the screen.
        val viewModel =
            koinViewModel<CatalogSearchRequestsViewModel>()
        NavigationScreenResolver(navItem = NavItem.CATALOG) {
            CatalogSearchChangeRequestsAdaptiveScreen(
                navController = navController,
                viewModel = viewModel,
            )
        }
    }
}
