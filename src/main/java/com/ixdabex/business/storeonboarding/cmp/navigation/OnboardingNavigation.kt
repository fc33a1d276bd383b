/*
 * Three composable destinations for the onboarding flow, each built with a NavController and
 * invoked by the nav host with the transition scope and back stack entry. The onboarding and
 * address search destinations get their view models from Koin and pass them, with the controller,
 * to their screens. The address edit destination has no view model and instead decodes address
 * data that the previous back stack entry left behind.
 */
package com.ixdabex.business.storeonboarding.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSelectionRenderData
import com.ixdabex.business.storeonboarding.cmp.ui.stage.address.screens.AddressSearchScreen
import com.ixdabex.business.storeonboarding.cmp.ui.stage.address.screens.AddressEditScreen
import com.ixdabex.business.storeonboarding.cmp.ui.mainScreen
import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.address.AddressSearchScreenViewModel
import kotlinx.serialization.json.Json
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

class OnboardingNavigation {

    class OnboardingScreenDestination(val navController: NavController) {
        @Composable
        operator fun invoke(
            scope: AnimatedContentScope,
            entry: NavBackStackEntry,
        ) {
            // The true fallback only applies when the entry has no arguments bundle, because
            // Bundle.getBoolean returns false when the key is missing.
            val persistState = entry.arguments?.getBoolean("PERSIST_STATE") ?: true
            val viewModel = koinViewModel<FCOnboardingScreenViewModel>()
            mainScreen(
                navController = navController,
                viewModel = viewModel,
                persistState = persistState
            )
        }
    }

    class AddressSearchDestination(val navController: NavController) {
        @Composable
        operator fun invoke(
            scope: AnimatedContentScope,
            entry: NavBackStackEntry,
        ) {
            val viewModel = koinViewModel<AddressSearchScreenViewModel>()
            AddressSearchScreen(
                controller = navController,
                addressSearchScreenViewModel = viewModel
            )
        }
    }

    class AddressEditDestination(val navController: NavController) {
        @Composable
        operator fun invoke(
            scope: AnimatedContentScope,
            entry: NavBackStackEntry,
        ) {
            // The injected Json must be able to decode whatever the previous screen encoded under
            // the key read below.
            val json = koinInject<Json>()

            // The address to edit arrives as JSON through the saved state handle
            val previousEntry = navController.previousBackStackEntry
            // The caller must put this string on its own savedStateHandle before navigating, and
            // if it is missing, nothing is drawn.
            val addressDataJson = previousEntry?.savedStateHandle?.get<String>("CURRENT_ADDRESS_DATA")
            addressDataJson?.let {
                // The target type is nullable, so a JSON null decodes to null and again shows
                // nothing, while malformed text throws.
                val addressData = json.decodeFromString<AddressSelectionRenderData?>(it)
                addressData?.let { data ->
                    AddressEditScreen(
                        navController = navController,
                        currentAddressData = data
                    )
                }
            }
        }
    }
}
