package com.ixdabex.business.storeonboarding.cmp.model.internal.ui

/**
 * Covariant R lets Loading and Failure, typed Nothing, stand in for any FCOnboardingStepUIState<R>.
 */
sealed class FCOnboardingStepUIState<out R> {
    data class Success<out R>(val data: R) : FCOnboardingStepUIState<R>()
    object Loading : FCOnboardingStepUIState<Nothing>()
    object Failure : FCOnboardingStepUIState<Nothing>()
}
