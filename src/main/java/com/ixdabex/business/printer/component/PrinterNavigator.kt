/*
 * Wraps a NavController and, on navigateToLanding(), sends it to the default printer landing
 * route, keeping no state besides the controller.
 */
package com.ixdabex.business.printer.component

import androidx.navigation.NavController
import com.ixdabex.business.printer.cmp.navigation.PrinterLandingRoute

class PrinterNavigator(private val navController: NavController) {

    fun navigateToLanding() {
        val route = PrinterLandingRoute.DefaultPrinterLandingRoute.route
        navController.navigate(route)
    }

}
