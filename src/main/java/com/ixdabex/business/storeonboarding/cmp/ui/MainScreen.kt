package com.ixdabex.business.storeonboarding.cmp.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel

/**
 * The onboarding host. A fresh start (persistState false) clears the stored draft once; a kept
 * state opens in edit mode, where back on the first step leaves the activity.
 */
@Composable
internal fun mainScreen(
    navController: NavController,
    viewModel: FCOnboardingScreenViewModel,
    persistState: Boolean,
) {
    ClearOnboardingStateEffect(persistState, viewModel)()
    FCOnboardingMainScreen(
        isEditMode = persistState,
        navController = navController,
        fcOnboardingScreenViewModel = viewModel,
    )
}
