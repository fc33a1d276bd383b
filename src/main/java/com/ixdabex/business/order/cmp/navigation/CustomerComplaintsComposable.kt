package com.ixdabex.business.order.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.order.cmp.disputes.vm.DisputeListScreenViewModel
import org.koin.compose.viewmodel.koinViewModel

class CustomerComplaintsComposable(
    val navController: NavController
) {
    @Composable
    operator fun invoke(contentScope: AnimatedContentScope, backStack: NavBackStackEntry) {
        // No qualifier is passed, unlike the order screens, so the unqualified Koin definition is
        // resolved into the current owner's store.
        val viewModel = koinViewModel<DisputeListScreenViewModel>()
        // True is the fallback only when arguments is null; when a bundle is present, getBoolean
        // decides the value.
        val showHistory = backStack.arguments?.getBoolean("showHistory") ?: true
        // Wraps the disputes list under the CUSTOMER_COMPLAINTS item.
        NavigationScreenResolver(NavItem.CUSTOMER_COMPLAINTS) {
            DisputesListComposable(viewModel, navController, showHistory)()
        }
    }
}
