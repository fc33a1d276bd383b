/*
 * Builds the profile destination's content: it finds the "profile" back-stack entry, gets a
 * ProfileViewModel from Koin in that entry's store, and passes the screen lambda to
 * NavigationScreenResolver as NavItem.PROFILE.
 */
package com.ixdabex.business.profile.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.profile.cmp.vm.ProfileViewModel
import org.koin.compose.viewmodel.koinViewModel

val NavController.ProfileDestinationLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    get() = { backStackEntry ->
        // The view model is scoped to the "profile" graph entry, not to this destination
        val profileBackStackEntry = remember(backStackEntry) {
            // Keyed on backStackEntry, so the lookup repeats only when the entry changes;
            // getBackStackEntry throws if no "profile" entry is on the back stack.
            getBackStackEntry("profile")
        }
        val profileViewModel = koinViewModel<ProfileViewModel>(
            viewModelStoreOwner = profileBackStackEntry
        )
        NavigationScreenResolver(NavItem.PROFILE, ProfileContentLambda(profileViewModel))
    }
