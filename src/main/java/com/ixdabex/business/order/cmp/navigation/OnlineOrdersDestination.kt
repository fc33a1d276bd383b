package com.ixdabex.business.order.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.order.cmp.ui.screen.OrderSearchLandingScreen
import com.ixdabex.business.order.cmp.vm.SearchLandingScreenViewModel
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.named
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

/**
 * Wrapper for Online Orders destination that provides the required ViewModel.
 */
class OnlineOrdersDestination(
    val navController: NavController
) {
    /**
     * The opt-in is required because resolveViewModel is marked as internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    @Composable
    operator fun invoke(
        animatedScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        val qualifier = named("ORDERS")
        val vmStoreOwner = LocalViewModelStoreOwner.current

        // Throws IllegalStateException when no owner is in composition, since the view model needs
        // a store to live in.
        checkNotNull(vmStoreOwner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }

        val extras = defaultExtras(vmStoreOwner)
        val koinScope = LocalKoinScope.current

        // Resolved from the owner's store under the "ORDERS" qualifier, without a key or parameters
        val viewModel: SearchLandingScreenViewModel = resolveViewModel(
            SearchLandingScreenViewModel::class,
            vmStoreOwner.viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            null
        )

        // The view model is resolved outside this lambda, before NavigationScreenResolver decides
        // what to show for ONLINE_ORDERS.
        NavigationScreenResolver(NavItem.ONLINE_ORDERS) {
            OrderSearchLandingScreen(navController, viewModel)
        }
    }
}
