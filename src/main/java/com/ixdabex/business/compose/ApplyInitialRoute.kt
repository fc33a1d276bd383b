package com.ixdabex.business.compose

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.ixdabex.business.cmp.model.RootComposeViewInitializationData

/**
 * Moves the host to the computed start route when it differs from the current destination,
 * clearing the back stack, and hides the sheet.
 */
internal fun applyInitialRoute(
    navController: NavHostController,
    request: RootComposeViewInitializationData,
    sheetVisible: MutableState<Boolean>,
) {
    sheetVisible.value = false
    val route = request.initialRoute
    if (navController.currentDestination?.route == route) return
    navController.navigate(route) {
        popUpTo(0) { inclusive = true }
    }
}
