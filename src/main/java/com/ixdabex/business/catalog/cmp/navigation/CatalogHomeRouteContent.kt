/*
 * Builds the catalog home destination. When invoked with the route's animation scope and back
 * stack entry, it resolves two Koin view models from the current view model store owner. It then
 * hands both, with the navigation controller, to a new CatalogHomeContent that is built and
 * invoked inside NavigationScreenResolver for NavItem.CATALOG. Neither the animation scope nor the
 * entry is read here.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.CatalogHomeScreenViewModel
import com.ixdabex.business.catalog.cmp.vm.CatalogHomeViewModel
import kotlin.jvm.functions.Function4
import org.koin.compose.viewmodel.koinViewModel

internal class CatalogHomeRouteContent(
    private val navController: NavController,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Both view models come from the same owner, so on later recompositions Koin returns the
        // instances already held in that store. If no owner is provided, checkNotNull throws
        // IllegalStateException with the given message.
        val catalogHomeScreenViewModel = koinViewModel<CatalogHomeScreenViewModel>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            },
            qualifier = null,
            parameters = null
        )

        val catalogHomeViewModel = koinViewModel<CatalogHomeViewModel>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            },
            qualifier = null,
            parameters = null
        )

        NavigationScreenResolver(NavItem.CATALOG) {
            CatalogHomeContent(
                navController = navController,
                homeViewModel = catalogHomeScreenViewModel,
                state = catalogHomeViewModel
            )()
        }
    }
}
