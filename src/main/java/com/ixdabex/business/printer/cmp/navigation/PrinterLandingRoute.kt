/*
 * Defines the route string and its matching deep links for the printer landing destination, with
 * one object subclass.
 */
package com.ixdabex.business.printer.cmp.navigation

import androidx.navigation.navDeepLink

sealed class PrinterLandingRoute {
    val route = "printer/landing"

    val deepLinks = listOf(
        navDeepLink { uriPattern = "storeapp://business/$route" },
        navDeepLink { uriPattern = "https://business.storeapp.example/$route" },
        navDeepLink { uriPattern = "https://www.business.storeapp.example/$route" }
    )

    object DefaultPrinterLandingRoute :  PrinterLandingRoute()
}
