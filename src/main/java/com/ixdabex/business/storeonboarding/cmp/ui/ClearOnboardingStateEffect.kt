/*
 * Clears the onboarding view model's stored data only when state is not to be persisted and no
 * submit is in progress.
 */
package com.ixdabex.business.storeonboarding.cmp.ui

import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel

internal class ClearOnboardingStateEffect(
    private val persistState: Boolean,
    private val fcOnboardingScreenViewModel: FCOnboardingScreenViewModel,
) {
    operator fun invoke() {
        if (!persistState && !fcOnboardingScreenViewModel.isSubmitting) {
            fcOnboardingScreenViewModel.clearDataStore()
            // Setting the flag stops any later call from clearing the store again.
            fcOnboardingScreenViewModel.isSubmitting = true
        }
    }
}
