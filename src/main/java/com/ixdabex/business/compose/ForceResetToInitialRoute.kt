package com.ixdabex.business.compose

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.ixdabex.business.cmp.model.RootComposeViewInitializationData

internal suspend inline fun forceResetToInitialRoute(
    navController: NavHostController,
    initialisationData: RootComposeViewInitializationData,
    shouldForceResetToInitialRoute: MutableState<Boolean>
) {
    if (shouldForceResetToInitialRoute.value) {
        // The inclusive pop of the root graph drops every entry, the old store's screens and any
        // earlier initial-route entry among them, before pushing the initial route anew.
        navController.navigate(
            route = initialisationData.initialRoute,
            builder = { popUpTo(navController.graph.id) { inclusive = true } }
        )
        // Cleared so later calls skip navigation.
        shouldForceResetToInitialRoute.value = false
    }
}
