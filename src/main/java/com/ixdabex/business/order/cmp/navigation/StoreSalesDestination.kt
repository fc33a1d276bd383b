/*
 * Resolves the in-store order search view model from the composition's view model store and Koin
 * scope, then renders the search screen through the resolver for the store sales item.
 */
package com.ixdabex.business.order.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.order.cmp.ui.screen.instore.InStoreOrderSearchScreen
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrderSearchViewModel
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

/**
 * Wrapper for Store Sales destination that provides the required ViewModel.
 */
class StoreSalesDestination(
    val navController: NavController
) {
    /**
     * The opt-in is needed because the Koin view model resolution below is marked as internal API.
     */
    @OptIn(KoinInternalApi::class)
    @Composable
    operator fun invoke(
        animatedScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        val vmStoreOwner = LocalViewModelStoreOwner.current

        // Throws IllegalStateException with this message when no owner is in composition, because
        // both the store and the extras below come from it.
        checkNotNull(vmStoreOwner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }

        val extras = defaultExtras(vmStoreOwner)
        val koinScope = LocalKoinScope.current.getValue()

        // The arguments are class, store, key, extras, qualifier, scope and parameters. With a
        // null key and qualifier, the view model is looked up by class in the owner's store, so
        // recompositions reuse the same instance while the owner lives.
        val viewModel: InStoreOrderSearchViewModel = resolveViewModel(
            InStoreOrderSearchViewModel::class,
            vmStoreOwner.viewModelStore,
            null,
            extras,
            null,
            koinScope,
            null
        )

        NavigationScreenResolver(NavItem.STORE_SALES) {
            InStoreOrderSearchScreen(viewModel, navController)
        }
    }
}
