/*
 * Contract for building an OnboardingNavigator bound to a given NavController, implemented by
 * OnboardingComponent.
 */
package com.ixdabex.business.storeonboarding.cmp.contract

import androidx.navigation.NavController
import com.ixdabex.business.storeonboarding.cmp.OnboardingNavigator

interface OnboardingNavigatorFactory {
    fun create(navController: NavController): OnboardingNavigator
}
