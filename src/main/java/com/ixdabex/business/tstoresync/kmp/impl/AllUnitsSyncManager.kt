/*
 * Runs one round of syncing for the current fulfilment centre. triggerSync drops calls while a
 * round is marked in progress, resolves the centre id, then launches two jobs: one runs the quick
 * condition until the one-time sync is recorded, the other waits for that record, runs the delayed
 * condition and, every N-th round, the periodic one. The atomic flag is shared state that either
 * job clears so the next trigger is accepted, and the generation counter lets a waiting job notice
 * it has been superseded.
 */
package com.ixdabex.business.tstoresync.kmp.impl

import com.ixdabex.business.framework.base.kmp.util.delayUntilTrue
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.config.TStoreConfigPreferences
import com.ixdabex.business.tstoresync.kmp.contract.SyncCondition
import com.ixdabex.business.tstoresync.kmp.contract.SyncRunner
import com.ixdabex.business.tstoresync.kmp.contract.SyncTrigger
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.atomicfu.atomic

class AllUnitsSyncManager(
    private val scope: TaskManager,
    private val quickSyncCondition: SyncCondition,
    private val delayedSyncCondition: SyncCondition,
    private val pointersDataStore: SyncPointersDataStore,
    private val syncRunner: SyncRunner,
    private val periodicSyncCondition: SyncCondition,
    private val configPreferences: TStoreConfigPreferences,
    private val logger: Logger,
    private val currentFulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
) : SyncTrigger {

    /**
     * Counts finished rounds of the waiting job and chooses the periodic rounds.
     */
    private var syncCount = 0L
    private val isSyncInProgress = atomic(initial = false)
    /**
     * Bumped on every accepted trigger so that a waiting job from an older trigger can stop.
     */
    private val syncGeneration = atomic(0)

    companion object {
        val TAG: String = AllUnitsSyncManager::class.simpleName.orEmpty()
    }

    override suspend fun startSync() {
        syncRunner.clearAllData()
    }

    /**
     * Only clears the flag, so the next triggerSync is accepted; jobs already launched keep
     * running.
     */
    override fun cancelSync() {
        isSyncInProgress.value = false
    }

    override suspend fun triggerSync() {
        logger.logDebug(TAG, "AllOrdersSyncManager triggerSync called with isSyncInProgress as ${isSyncInProgress.value}")
        // A trigger during a running round is dropped, not queued.
        if (isSyncInProgress.value) return
        isSyncInProgress.value = true

        // With no current centre the flag is cleared before returning, so a later trigger can
        // retry.
        val fulfilmentCentreId = currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id ?: run {
            isSyncInProgress.value = false
            return
        }
        val generation = syncGeneration.incrementAndGet()

        scope.launchDefault {
            if(pointersDataStore.isOneTimeSyncCompleted(fulfilmentCentreId)) return@launchDefault

            // A failed quick sync clears the flag, letting a new trigger start and bump the
            // generation, which ends the older waiting job below.
            if (!quickSyncCondition.canSync()) {
                isSyncInProgress.value = false
            }
        }
        scope.launchDefault {
            delayUntilTrue(500L) {
                // Keeps waiting until the one-time sync is recorded for this centre or a newer
                // trigger has taken over.
                pointersDataStore.isOneTimeSyncCompleted(fulfilmentCentreId) || syncGeneration.value != generation
            }
            if (syncGeneration.value != generation) return@launchDefault

            // The result is not used; the round continues either way.
            delayedSyncCondition.canSync()

            // A configured frequency of 0 skips the periodic step, which also keeps the modulo
            // below from dividing by zero.
            if(configPreferences.readValueOrDefault(10L, TStoreConfigPreferences.missingEntitySyncFrequencyKey) == 0L) {
                ++syncCount
                isSyncInProgress.value = false
                return@launchDefault
            }

            // The periodic condition runs only on every N-th sync, N being the configured frequency
            if (syncCount % configPreferences.readValueOrDefault(10L, TStoreConfigPreferences.missingEntitySyncFrequencyKey) == 0L) {
                periodicSyncCondition.canSync()
            }
            ++syncCount
            isSyncInProgress.value = false
        }

        logger.logDebug(TAG, "AllOrdersSyncManager triggerSync completed")
    }
}
