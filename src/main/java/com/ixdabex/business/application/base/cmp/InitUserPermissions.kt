/*
 * Starts a user-permission sync at most once per 15 minutes, and only while isInFCSelectedState is
 * true.
 */
package com.ixdabex.business.application.base.cmp

import com.ixdabex.business.application.base.cmp.SharedAppLevelGlobalEventListener.lastPermissionSyncTime
import com.ixdabex.business.application.base.cmp.SharedAppLevelGlobalEventListener.sessionRepositoryLazy
import com.ixdabex.business.application.base.cmp.SharedAppLevelGlobalEventListener.userPermissionSyncHandlerLazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.minutes

@Suppress("MagicNumber")
private val SYNC_THRESHOLD = 15.minutes.inWholeMilliseconds

internal suspend fun CoroutineScope.initUserPermissions() {
    val timeNow = Clock.System.now().toEpochMilliseconds()

    // Inclusive bound: a call exactly 15 minutes after the last sync still returns early.
    if (Clock.System.now().toEpochMilliseconds() - lastPermissionSyncTime <= SYNC_THRESHOLD) {
        return
    }

    val sessionRepository = sessionRepositoryLazy.value
    val isUserLoggedIn = sessionRepository.isInFCSelectedState()
    if (isUserLoggedIn) {
        // Stamped only when a sync starts, so a skipped call doesn't push back the next attempt.
        lastPermissionSyncTime = timeNow
        userPermissionSyncHandlerLazy.value.startSync()
    }
}
