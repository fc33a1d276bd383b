/*
 * Asks the server-time provider to resync, throttled to once per five hours via the shared
 * lastServerTimeSyncTime.
 */
package com.ixdabex.business.application.base.cmp

import com.ixdabex.business.application.base.cmp.SharedAppLevelGlobalEventListener.lastServerTimeSyncTime
import com.ixdabex.business.application.base.cmp.SharedAppLevelGlobalEventListener.serverTimeProviderLazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.hours

@Suppress("MagicNumber")
private val SYNC_THRESHOLD_5: Long = 5.hours.inWholeMilliseconds

internal suspend fun CoroutineScope.reSyncServerTime() {
    val timeNow = Clock.System.now().toEpochMilliseconds()

    // A call exactly five hours after the last sync still skips.
    if (Clock.System.now().toEpochMilliseconds() - lastServerTimeSyncTime <= SYNC_THRESHOLD_5) {
        return
    }

    // Stamped before onResult runs, so a failing call still starts a new window.
    lastServerTimeSyncTime = timeNow
    // re-sync server time at most once per threshold period
    serverTimeProviderLazy.value.onResult()
}
