/*
 * Broadcasts app state changes through a shared flow to every collector of state, logging each
 * published state.
 */
package com.ixdabex.business.framework.base.kmp.appState

import com.ixdabex.business.utility.logger.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object AppStateTracker: KoinComponent {
    /**
     * There is no replay, and the extra buffer of 64 lets emit continue without suspending while
     * collectors lag.
     */
    private val mutableState = MutableSharedFlow<AppState>(extraBufferCapacity = 64)
    val state = mutableState.asSharedFlow()

    val logger = get<Logger>()

    suspend fun publishState(state: AppState) {
        logger.logDebug("AppStateChangeHandler", "app state changed to ${state.name}")
        mutableState.emit(state)
    }
}
