/*
 * Routes the system back gesture on the onboarding screen to an OnboardingBackAction built from
 * the view model, finish flag, navigation controller and current context.
 */
package com.ixdabex.business.storeonboarding.cmp.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel

@Composable
internal fun FcOnboardingBackHandler(
    fcOnboardingScreenViewModel: FCOnboardingScreenViewModel,
    navController: NavController,
    finishActivity: Boolean,
) {
    val localContext = LocalContext.current
    val onBack =
        remember(finishActivity, fcOnboardingScreenViewModel, navController, localContext) {
            OnboardingBackAction(fcOnboardingScreenViewModel, finishActivity, navController, localContext)
        }
    BackHandler(onBack = onBack)
}
