/*
 * Wraps SheetState.hide() as a suspend lambda over a CoroutineScope; the scope argument is unused,
 * so hiding runs in the invoking coroutine.
 */
package com.ixdabex.business.camera.component.ui

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetSuspendAction2(
    private val bsState: SheetState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same as BottomSheetSuspendAction1: suspends until bsState.hide() returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        bsState.hide()
    }
}
