/*
 * Handles a back press in the onboarding flow as a callable object. Each call records a
 * back-button analytics event, replaces the session UUID, then asks the view model to step back;
 * it leaves the flow only if that returns false.
 */
package com.ixdabex.business.storeonboarding.cmp.ui

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel
import java.util.UUID

class OnboardingBackAction(
    private val viewModel: FCOnboardingScreenViewModel,
    private val finishActivity: Boolean,
    private val navController: NavController,
    private val context: Context?
) : () -> Unit {
    override fun invoke() {
        AnalyticsEventFactory.create(
            OnboardingAnalyticsInfo(viewModel)
        ).also { info ->
            viewModel.analytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.FC_CREATION,
                PincodeBusinessAnalyticsEvent.ONBOARDING_BACK_BUTTON_CLICKED,
                info
            )
        }
        // The new UUID is read as flowKey on the next composition, so step view models keyed by it
        // are created fresh.
        viewModel.sessionUuid = UUID.randomUUID().toString()
        if (!viewModel.goToPreviousStep()) {
            // Leaving either clears stored data and pops the nav stack or finishes the Activity;
            // the cast throws if context is null or not an Activity.
            if (!finishActivity) {
                viewModel.clearDataStore()
                navController.popBackStack()
            } else {
                (context as Activity).finish()
            }
        }
    }
}
