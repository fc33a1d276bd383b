/*
 * Resets store selection: it clears the view model's selecting flag, asks the view model to switch
 * business with a callback that dispatches a navigation action, and then sets the shared shown
 * flag to false.
 */
package com.ixdabex.business.compose

import com.ixdabex.business.application.base.cmp.navigation.NavigationHandler
import com.ixdabex.business.catalog.cmp.actions.MultiDispatchAction
import com.ixdabex.business.cmp.vm.RootComposeViewViewModel
import kotlin.jvm.internal.Ref

internal class DismissRootComposeAction(
    private val viewModel: RootComposeViewViewModel,
    private val wasShown: Ref.BooleanRef,
    private val navigator: NavigationHandler
) : Function0<Unit> {
    override fun invoke() {
        viewModel.storeSelecting.value = false
        viewModel.onSwitchBusinessClick { MultiDispatchAction(navigator, 1).invoke() }
        wasShown.element = false
    }
}
