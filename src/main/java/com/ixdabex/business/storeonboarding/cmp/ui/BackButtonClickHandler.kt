/*
 * Handles a back-button press on the onboarding screen as a no-argument callback. It first tracks
 * a back-click analytics event under the store-creation category, then gives the view model a new
 * session id, and only then moves it to the previous step.
 */
package com.ixdabex.business.storeonboarding.cmp.ui

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.home.cmp.ui.screen.FulfilmentSettingsHandler
import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel

import java.util.UUID

class BackButtonClickHandler(
    val viewModel: FCOnboardingScreenViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val analyticsInfo =
            AnalyticsEventFactory
                .create(FulfilmentSettingsHandler(viewModel, 3))
        viewModel.analytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.FC_CREATION,
            PincodeBusinessAnalyticsEvent.ONBOARDING_BACK_BUTTON_CLICKED,
            analyticsInfo,
        )
        // Each back press yields a new random UUID string, so the view model's session id changes
        // after every press.
        val randomUUID = UUID.randomUUID()
        viewModel.sessionUuid = randomUUID.toString()
        viewModel.goToPreviousStep()
    }
}
