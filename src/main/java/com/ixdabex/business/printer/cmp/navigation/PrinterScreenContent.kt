/*
 * Wraps the printer settings screen in a class that holds the navigation controller and view
 * model, so a route renders it by calling Content.
 */
package com.ixdabex.business.printer.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.printer.cmp.ui.PrinterSettingsScreen
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel

class PrinterScreenContent(private val navController: NavController, private val viewModel: PrinterSettingsViewModel) {
    @Composable
    fun Content() {
        PrinterSettingsScreen(navController, viewModel)
    }
}
