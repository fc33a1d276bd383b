/*
 * Implements the navigator factory by wrapping the given NavController in a new
 * OnboardingNavigator on each create call.
 */
package com.ixdabex.business.storeonboarding.cmp

import androidx.navigation.NavController
import com.ixdabex.business.storeonboarding.cmp.contract.OnboardingNavigatorFactory

class OnboardingComponent: OnboardingNavigatorFactory {
    override fun create(navController: NavController): OnboardingNavigator {
        return OnboardingNavigator(
            navController = navController
        )
    }
}
