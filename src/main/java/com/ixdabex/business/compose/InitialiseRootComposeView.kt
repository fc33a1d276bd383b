/*
 * Suspends on the view model's initialisation request and returns its result unchanged.
 */
package com.ixdabex.business.compose

import com.ixdabex.business.cmp.vm.RootComposeViewViewModel

internal suspend fun initialiseRootComposeView(viewModel: RootComposeViewViewModel) =
    viewModel.requestInitialisation()
