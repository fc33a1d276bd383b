package com.ixdabex.business.order.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.order.cmp.ui.screen.OrderSearchLandingScreen
import com.ixdabex.business.order.cmp.vm.SearchLandingScreenViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.qualifier.named

/**
 * Wrapper for Online Orders destination that provides the required ViewModel.
 */
class OnlineOrdersDestination(
    val navController: NavController
) {
    @Composable
    operator fun invoke(
        animatedScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Resolved from the current owner's store under the "ORDERS" qualifier, without a key or
        // parameters; throws when no owner is in composition.
        val viewModel = koinViewModel<SearchLandingScreenViewModel>(qualifier = named("ORDERS"))

        // The view model is resolved outside this lambda, before NavigationScreenResolver decides
        // what to show for ONLINE_ORDERS.
        NavigationScreenResolver(NavItem.ONLINE_ORDERS) {
            OrderSearchLandingScreen(navController, viewModel)
        }
    }
}
