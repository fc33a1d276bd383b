/*
 * Suspends while the view model's tab index is collected, passing each value to a ResetCollector
 * that can reset login navigation.
 */
package com.ixdabex.business.compose

import com.ixdabex.business.cmp.vm.RootComposeViewViewModel
import com.ixdabex.business.login.contract.LoginNavigationResetContract

internal suspend fun collectResetEvents(
    viewModel: RootComposeViewViewModel,
    loginAPI: LoginNavigationResetContract,
    navigationCallbacks: RootNavigationCallbacks
) {
    viewModel.tabIndex.collect(ResetCollector(loginAPI, navigationCallbacks))
}
