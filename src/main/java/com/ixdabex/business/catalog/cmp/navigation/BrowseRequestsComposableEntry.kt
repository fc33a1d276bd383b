/*
 * Shows the screen that lists all catalog change requests for a navigation destination. invoke
 * fetches a CatalogBrowseRequestsViewModel from Koin and passes it, with the NavController given
 * at construction, to the adaptive screen wrapped by NavigationScreenResolver for NavItem.CATALOG.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.ui.screen.changeRequest.CatalogBrowseAllChangeRequestsAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogBrowseRequestsViewModel

import org.koin.compose.viewmodel.koinViewModel

internal class BrowseRequestsComposableEntry(
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Resolved in the composable body and captured by the resolver's content lambda, so the
        // screen receives this one instance.
        val viewModel =
            koinViewModel<CatalogBrowseRequestsViewModel>()
        NavigationScreenResolver(navItem = NavItem.CATALOG) {
            CatalogBrowseAllChangeRequestsAdaptiveScreen(
                navController = navController,
                viewModel = viewModel,
            )
        }
    }
}
