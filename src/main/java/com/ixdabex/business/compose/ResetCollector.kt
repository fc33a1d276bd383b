/*
 * Collects tab-index values and, in one case, asks the login contract to reset navigation using
 * the callbacks it was built with.
 */
package com.ixdabex.business.compose

import com.ixdabex.business.login.contract.LoginNavigationResetContract
import kotlinx.coroutines.flow.FlowCollector

internal class ResetCollector(
    private val loginAPI: LoginNavigationResetContract,
    private val navigationCallbacks: RootNavigationCallbacks
) : FlowCollector<Int?> {
    // Only an emitted value of 0 resets the login navigation
    override suspend fun emit(value: Int?) {
        // Null fails this equality check, so a null index is ignored just like a nonzero one.
        if (value == 0) loginAPI.resetNavigation(navigationCallbacks)
    }
}
