/*
 * Supplies the composable content for the global category tree destination. Each invocation gets
 * the category tree view model from Koin, then renders the screen built by
 * GlobalCategoryTreeScreenLambda inside NavigationScreenResolver, tagged with the catalog nav
 * item.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.categoryTree.GlobalItemCategoryTreeViewModel
import org.koin.compose.viewmodel.koinViewModel

class GlobalCategoryTreeRoute(
    val navController: NavController,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // koinViewModel ties the instance to the current ViewModelStoreOwner, so recompositions
        // reuse one view model.
        val current =
            koinViewModel<GlobalItemCategoryTreeViewModel>()
        // The screen lambda is built and invoked at once inside the resolver's content block.
        NavigationScreenResolver(NavItem.CATALOG) { com.ixdabex.business.catalog.cmp.navigation
                    .GlobalCategoryTreeScreenLambda(navController, current)() }
    }
}
