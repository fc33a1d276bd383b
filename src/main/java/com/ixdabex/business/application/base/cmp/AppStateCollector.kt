/*
 * Handles app-state emissions, and only RESUMED does any work. On resume it schedules a throttled
 * server-time resync. If isInFCSelectedState is false, it cancels and drops any permission-sync
 * job and stops; otherwise it fetches two config keys and refreshes FC details, business-owner
 * data and permissions. Collaborators come from lazy holders on SharedAppLevelGlobalEventListener.
 */
package com.ixdabex.business.application.base.cmp

import com.ixdabex.business.application.base.cmp.SharedAppLevelGlobalEventListener.chimeraRequestLazy
import com.ixdabex.business.application.base.cmp.SharedAppLevelGlobalEventListener.initBusinessOwnerRefresh
import com.ixdabex.business.application.base.cmp.SharedAppLevelGlobalEventListener.initFCDetailsRefresh
import com.ixdabex.business.application.base.cmp.SharedAppLevelGlobalEventListener.loggerLazy
import com.ixdabex.business.application.base.cmp.SharedAppLevelGlobalEventListener.sessionRepositoryLazy
import com.ixdabex.business.application.base.cmp.SharedAppLevelGlobalEventListener.taskManagerLazy
import com.ixdabex.business.application.base.cmp.SharedAppLevelGlobalEventListener.userPermissionSyncHandlerLazy
import com.google.android.gms.measurement.internal.k0
import com.ixdabex.business.framework.base.kmp.appState.AppState
import kotlinx.coroutines.flow.FlowCollector

internal object AppStateCollector : FlowCollector<AppState> {

    override suspend fun emit(value: AppState) {
        when (value) {
            AppState.RESUMED -> {
                loggerLazy.value.logDebug("SharedAppLevelGlobalEventListener", "in reSyncServerTime")
                // Launched before the login check so the resync is attempted on every resume, even
                // when the logged-out branch returns early.
                taskManagerLazy.value.launchDefault { reSyncServerTime() }

                val sessionRepository = sessionRepositoryLazy.value
                val isUserLoggedIn = sessionRepository.isInFCSelectedState()
                if (!isUserLoggedIn) {
                    val userPermissionSyncHandler = userPermissionSyncHandlerLazy.value
                    userPermissionSyncHandler.syncJob?.cancel()
                    // Nulling the reference after cancel leaves no cancelled job stored on the
                    // handler.
                    userPermissionSyncHandler.syncJob = null
                    return
                }

                chimeraRequestLazy.value.fetchConfigs(
                    k0.a(),
                    arrayListOf("appLevelFeatureGates", "orderConfig")
                )
                initFCDetailsRefresh()
                initBusinessOwnerRefresh()
                // Launched separately; initUserPermissions rechecks the session and skips within
                // its 15-minute window.
                taskManagerLazy.value.launchDefault { initUserPermissions() }
            }

            else -> Unit
        }
    }
}
