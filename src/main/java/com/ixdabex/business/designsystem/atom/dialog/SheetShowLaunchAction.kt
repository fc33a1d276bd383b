package com.ixdabex.business.designsystem.atom.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs the callback from a coroutine launched in the given scope
class SheetShowLaunchAction(
    val scope: CoroutineScope,
    val onHide: () -> Unit
) : () -> Unit {
    /**
     * onHide runs later on the scope's dispatcher, never synchronously, and not at all if the
     * scope is cancelled first.
     */
    override fun invoke() {
        scope.launch {
            onHide()
        }
    }
}
