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
        // The inclusive pop drops the old initial-route entry and everything above it before
        // pushing it anew.
        navController.navigate(
            route = initialisationData.initialRoute,
            builder = { popUpTo(initialisationData.initialRoute) { inclusive = true } }
        )
        // Cleared so later calls skip navigation.
        shouldForceResetToInitialRoute.value = false
    }
}
