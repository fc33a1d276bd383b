/*
 * Implements NavigationHandler for the root view by turning navigation requests into view-model
 * state changes that trigger a fresh initialisation.
 */
package com.ixdabex.business.compose

import androidx.compose.runtime.MutableState
import com.ixdabex.business.application.base.cmp.navigation.NavigationHandler
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.cmp.vm.RootComposeViewViewModel

class RootNavigationCallbacks(
    private val onDismiss: (() -> Unit)?,
    private val viewModel: RootComposeViewViewModel,
    private val sheetVisible: MutableState<Boolean>
) : NavigationHandler {
    override fun navigateTo(route: String?) {
        onDismiss?.invoke()
        // These steps run in order: the dismiss callback fires, the sheet is shown, the route is
        // stored and readiness is cleared, and only then is initialisation requested.
        sheetVisible.value = true
        viewModel.initialRoute = route
        viewModel.readyState.value = false
        viewModel.requestInitialisation()
    }

    override fun resetTo(navItem: NavItem) {
        viewModel.updateSelectedNavItem(navItem)
    }
}
