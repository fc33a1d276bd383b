/*
 * Renders the web view destination of a navigation graph. It reads the url and screenName
 * arguments from the back stack entry and passes them, with the NavController, to
 * GenericWebViewScreen.
 */
package com.ixdabex.business.web.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.web.ui.GenericWebViewScreen

class WebViewGraphContent(val navController: NavController) {
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Extract URL from navigation arguments
        val url = navBackStackEntry.arguments?.getString("url") ?: ""
        // A missing argument becomes an empty string rather than null, so the screen always
        // receives non-null text.
        val screenTitle = navBackStackEntry.arguments?.getString("screenName") ?: ""

        GenericWebViewScreen(
            navController = navController,
            url = url,
            screenTitle = screenTitle
        )
    }
}
