/*
 * Builds the logout handler: onLogout runs at once, then a coroutine switches to the main
 * dispatcher to navigate to "login".
 */
package com.ixdabex.business.profile.cmp.ui.screen

import com.ixdabex.business.application.base.cmp.navigation.NavigationHandler
import com.ixdabex.business.profile.cmp.vm.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun ProfileViewModel.LogoutAction(navigationResetHandler: NavigationHandler): () -> Unit =
    {
        onLogout()

        CoroutineScope(Dispatchers.IO).launch {
            // Navigation has to happen on the main thread
            withContext(Dispatchers.Main) {
                // launch returns immediately, so the lambda finishes before this navigation runs.
                navigationResetHandler.navigateTo("login")
            }
        }
    }
