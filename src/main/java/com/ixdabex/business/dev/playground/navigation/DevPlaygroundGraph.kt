/*
 * Wraps each playground screen in a class that holds a NavController, so a navigation graph can
 * call it as a composable destination through invoke. The three wrappers differ only in which
 * screen they render. Each ignores the animation scope and back-stack entry it receives, so no
 * screen reads route arguments.
 */
package com.ixdabex.business.dev.playground.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.ixdabex.business.dev.playground.ui.FeatureEnvironmentScreen
import com.ixdabex.business.dev.playground.ui.NetworkTestScreen
import com.ixdabex.business.dev.playground.ui.PlaygroundHomeScreen

class DevPlaygroundGraph {

    class DevPlaygroundScreenOne(private val navController: NavController) {
        @Composable
        operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
            PlaygroundHomeScreen(navController)
        }
    }

    class DevPlaygroundScreenTwo(private val navController: NavController) {
        @Composable
        operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
            NetworkTestScreen(navController)
        }
    }

    class DevPlaygroundScreenThree(private val navController: NavController) {
        @Composable
        operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
            FeatureEnvironmentScreen(navController)
        }
    }
}
