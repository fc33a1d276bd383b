/*
 * Wraps ProfileScreen in a composable lambda that is bound to this NavController and the given
 * view model.
 */
package com.ixdabex.business.profile.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.profile.cmp.ui.screen.ProfileScreen
import com.ixdabex.business.profile.cmp.vm.ProfileViewModel

internal fun NavController.ProfileContentLambda(profileViewModel: ProfileViewModel): @Composable () -> Unit =
    {
        ProfileScreen(this, profileViewModel)
    }
