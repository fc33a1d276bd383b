package com.ixdabex.business.orderdata.kmp.impl.sync

import com.ixdabex.business.tstoresync.kmp.contract.SyncTrigger
import com.ixdabex.business.tstoresync.kmp.impl.PeriodicSyncHandler
import com.ixdabex.business.utility.taskmanager.TaskManager

/**
 * A periodic sync handler for in-store orders that runs sync operations every 5 seconds.
 *
 * @param syncProvider The provider responsible for handling the actual sync operations
 */
class PeriodicInStoreOrdersSyncHandler(private val syncProvider: SyncTrigger, private val taskManager: TaskManager) : PeriodicSyncHandler(taskManager) {

    /**
     * Ticks every 5 seconds (5_000 ms).
     */
    override fun getIntervalMillis(): Long = 5_000L

    /**
     * Launches triggerSync and returns without waiting for it to finish.
     */
    override fun performSync() {
        taskManager.launchDefault {
            syncProvider.triggerSync()
        }
    }
}
