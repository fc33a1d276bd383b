package com.ixdabex.business.login.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.login.ui.SubmitOTPScreen
import com.ixdabex.business.login.vm.LoginViewModel
import org.koin.compose.viewmodel.koinViewModel

/**
 * Content for the OTP destination of the login graph. The [LoginViewModel] is scoped to the
 * "login" back stack entry instead of the destination's own entry.
 */
public fun loginDestinationContent(
    navController: NavController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val backStackEntry = remember(entry) { navController.getBackStackEntry("login") }
    val loginViewModel = koinViewModel<LoginViewModel>(viewModelStoreOwner = backStackEntry)
    SubmitOTPScreen(
        controller = navController,
        loginViewModel = loginViewModel,
    )
}
