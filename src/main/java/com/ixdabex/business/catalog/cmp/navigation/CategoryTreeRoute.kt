/*
 * Navigation destination for the catalog category tree. On each composition it reads the "count"
 * argument from the back-stack entry and resolves an ItemCategoryTreeViewModel through Koin from
 * the current view model store owner. It then renders CategoryTreeScreenLambda inside
 * NavigationScreenResolver for the catalog nav item.
 */
package com.ixdabex.business.catalog.cmp.navigation

import org.koin.compose.currentKoinScope
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.categoryTree.ItemCategoryTreeViewModel
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class CategoryTreeRoute(private val navController: NavController) {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // A missing arguments bundle and a missing "count" key both yield an empty string, which
        // is then passed on as the category id.
        val count = backStackEntry.arguments?.getString("count") ?: ""
        NavigationScreenResolver(NavItem.CATALOG) { CategoryTreeScreenLambda(
                navController = navController,
                categoryId = count,
                categoryTreeViewModel = run {
                    // Throws IllegalStateException with this message when no owner is provided in
                    // composition; the view model store used below comes from this owner.
                    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                    // Key, qualifier and parameters are left null, and the creation extras are the
                    // owner's defaults.
                    resolveViewModel(
                        ItemCategoryTreeViewModel::class,
                        owner.viewModelStore,
                        null,
                        defaultExtras(owner),
                        null,
                        currentKoinScope(),
                        null,
                    )
                }
            )() }
    }
}
