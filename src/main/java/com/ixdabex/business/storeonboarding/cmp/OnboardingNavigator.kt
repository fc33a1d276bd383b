/*
 * Opens the fulfilment-centre creation route, with its PERSIST_STATE placeholder filled by "true"
 * or "false". When shouldExitFul is set, it also clears the back stack and makes that route the
 * graph's start destination.
 */
package com.ixdabex.business.storeonboarding.cmp

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.ixdabex.business.storeonboarding.cmp.navigation.Route

class OnboardingNavigator(private val navController: NavController) {

    fun navigateWithPersistState(
        persistState: Boolean,
        shouldExitFul: Boolean
    ) {
        if (shouldExitFul) {
            val route = Route.FcCreationRoute.route
                .replace("{PERSIST_STATE}", persistState.toString())
            navController.navigate(
                route,
                navOptions = navOptions {
                    // popUpTo(0) with inclusive pops every entry, saving its state so restoreState
                    // can bring it back for the target.
                    popUpTo(0) {
                        inclusive = true
                        saveState = true
                    }
                    restoreState = true
                }
            )
            navController.graph.setStartDestination(route)
        } else {
            val route = Route.FcCreationRoute.route
                .replace("{PERSIST_STATE}", persistState.toString())
            navController.navigate(route)
        }
    }
}
