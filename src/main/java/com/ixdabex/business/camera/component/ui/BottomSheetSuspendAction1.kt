package com.ixdabex.business.camera.component.ui

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetSuspendAction1(
    private val bsState: SheetState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs bsState.hide() in the caller's coroutine and suspends until it returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        bsState.hide()
    }
}
