/*
 * Renders the printer settings screen for a navigation entry, giving it a view model shared across
 * the "printer" graph and wrapping it in the navigation screen resolver.
 */
package com.ixdabex.business.printer.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel
import org.koin.compose.viewmodel.koinViewModel

class PrinterComposableRoute(private val navController: NavController) {
    @Composable
    fun Content(entry: NavBackStackEntry) {
        // The view model is scoped to the enclosing "printer" graph entry
        val parentEntry = remember(entry) { navController.getBackStackEntry("printer") }
        // Using the parent entry as store owner gives every destination in the printer graph the
        // same view model instance, which lasts until that graph entry leaves the back stack.
        val viewModel = koinViewModel<PrinterSettingsViewModel>(viewModelStoreOwner = parentEntry)
        NavigationScreenResolver(navItem = NavItem.PRINTER_SETTINGS) {
            PrinterScreenContent(navController, viewModel).Content()
        }
    }
}
