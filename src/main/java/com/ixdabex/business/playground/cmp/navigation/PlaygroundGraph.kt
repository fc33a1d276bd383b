/*
 * Provides the playground navigation destination. Its composable entry places the notification
 * testing screen inside the NavigationScreenResolver content lambda, tagged with
 * NavItem.PLAYGROUND. It gives that screen the NavController it was built with.
 */
package com.ixdabex.business.playground.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.playground.cmp.ui.NotificationTestingScreen

class PlaygroundGraph {

    /**
     * Captures the NavController once, and every call of invoke passes that same controller down
     * to the screen.
     */
    class PlaygroundDestination(private val navController: NavController) {

        @Composable
        fun invoke(
            animatedContentScope: AnimatedContentScope,
            entry: NavBackStackEntry,
        ) {
            // The screen is built only inside the resolver's trailing content lambda; the resolver
            // receives the playground item, not the screen directly.
            NavigationScreenResolver(navItem = NavItem.PLAYGROUND) {
                NotificationTestingScreen(navController)
            }
        }
    }

}
