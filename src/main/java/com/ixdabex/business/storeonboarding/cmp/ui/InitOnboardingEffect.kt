/*
 * Callable wrapper that runs the onboarding view model's init on every invoke.
 */
package com.ixdabex.business.storeonboarding.cmp.ui

import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel

internal class InitOnboardingEffect(private val fcOnboardingScreenViewModel: FCOnboardingScreenViewModel) {
    operator fun invoke() {
        fcOnboardingScreenViewModel.init()
    }
}
