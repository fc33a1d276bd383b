package com.ixdabex.business.home.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.home.cmp.ui.screen.SelectBusinessScreen

internal class BusinessGraphComposable(private val navController: NavController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The screen takes its view model from its default, whatever back stack entry is passed in.
        SelectBusinessScreen(navController)
    }
}
