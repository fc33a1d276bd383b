/*
 * Coordinates dispute syncing. A trigger resolves the current fulfilment centre, then launches the
 * one-time sync and the delta sync as two separate tasks. The delta task waits until the one-time
 * sync is marked complete for that centre. An atomic flag stops a new trigger from starting while
 * a delta run is still pending, and startSync wipes stored sync data through the cleanup runner.
 */
package com.ixdabex.business.order.cmp.disputes.sync

import kotlinx.atomicfu.atomic
import com.ixdabex.business.framework.base.kmp.util.delayUntilTrue
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncRunner
import com.ixdabex.business.tstoresync.kmp.contract.SyncTrigger
import com.ixdabex.business.utility.taskmanager.TaskManager

internal class DisputesSyncManager(
    private val oneTimeSyncProvider: DisputeOneTimeSyncProvider,
    private val deltaSyncProvider: DisputeDeltaSyncProvider,
    private val taskManager: TaskManager,
    private val syncPointersDataStore: SyncPointersDataStore,
    private val cleanupProvider: SyncRunner,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore
) : SyncTrigger {

    // Keeps track of whether a sync run is in progress
    private val syncGuard = atomic(initial = false)

    override suspend fun startSync() {
        cleanupProvider.clearAllData()
    }

    /**
     * Only resets the guard so that the next triggerSync can start; tasks already launched keep
     * running.
     */
    override fun cancelSync() {
        syncGuard.value = false
    }

    override suspend fun triggerSync() {
        if (syncGuard.value) return
        syncGuard.value = true
        val fCId = fulfilmentCentreDataStore
            .getCurrentFulfilmentCentreDetailsSafely()
            ?.id ?: run {
                // Nothing gets launched without a fulfilment centre, so the guard must be reset
                // here, or every later trigger would return early.
                syncGuard.value = false
                return
            }

        // one-time sync
        taskManager.launchDefault {
            val isCompleted =
                syncPointersDataStore.isOneTimeSyncCompleted(fCId)
            if (!isCompleted) {
                oneTimeSyncProvider.canSync()
            }
        }

        // delta sync
        taskManager.launchDefault {
            try {
                // Uses delayUntilTrue to poll the pointer store until the one-time stage for this
                // centre is recorded as done.
                delayUntilTrue(500) {
                    syncPointersDataStore.isOneTimeSyncCompleted(fCId)
                }
                deltaSyncProvider.canSync()
            } finally {
                // This is reached once the delta run finishes, and it pairs with
                // syncGuard.value = true above.
                syncGuard.value = false
            }
        }
    }
}
