/*
 * Renders the product category selection screen as a navigation destination. Its view model is
 * resolved from Koin against the owner the composition provides, not a named parent entry, so its
 * lifetime follows that owner. Under NavHost, that owner is the current back stack entry, unlike
 * the catalog-scoped routes.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct.SelectProductCategoryAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel
import org.koin.compose.viewmodel.koinViewModel

class SelectProductCategoryRoute(private val navController: NavController) {

    @Composable
    operator fun invoke(
        animationScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Throws IllegalStateException when composition supplies no owner, since koinViewModel
        // needs one to hold the view model.
        val currentViewModelStoreOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        
        val viewModel: SelectProductCategoryViewModel = koinViewModel(
            viewModelStoreOwner = currentViewModelStoreOwner
        )
        NavigationScreenResolver(NavItem.CATALOG) { SelectProductCategoryAdaptiveScreen(navController, viewModel) }
    }
}
