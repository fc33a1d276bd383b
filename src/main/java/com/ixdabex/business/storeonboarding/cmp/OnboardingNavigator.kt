package com.ixdabex.business.storeonboarding.cmp

import androidx.compose.foundation.text.o
import androidx.navigation.NavController
import com.google.android.gms.internal.mlkit_common.s
import com.ixdabex.business.storeonboarding.cmp.navigation.Route

class OnboardingNavigator(private val navController: NavController) {

    fun navigateWithPersistState(
        persistState: Boolean,
        shouldExitFul: Boolean
    ) {
        // Both branches put persistState into the route as the text "true" or "false".
        if (shouldExitFul) {
            val route = Route.FcCreationRoute.ROUTE_INSTANCE.route
                .replace(o.f("PERSIST_STATE"), persistState.toString())
            navController.navigate(
                route,
                navOptions = s.e {
                    // Pops back to destination id 0 inclusively and saves the popped state.
                    // restoreState then brings back any saved state for this route.
                    popUpTo(0) {
                        inclusive = true
                        saveState = true
                    }
                    restoreState = true
                }
            )
            navController.j().p(route)
        } else {
            val route = Route.FcCreationRoute.ROUTE_INSTANCE.route
                .replace(o.f("PERSIST_STATE"), persistState.toString())
            navController.navigate(route)
        }
    }
}
