/*
 * Collects the tracked app state into AppStateCollector, suspending the caller while the flow
 * keeps emitting.
 */
package com.ixdabex.business.application.base.cmp

import com.ixdabex.business.framework.base.kmp.appState.AppStateTracker
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initApplicationStateObserver() {
    AppStateTracker.state.collect(AppStateCollector)
}
