/*
 * Runs dispute sync at a fixed interval through PeriodicSyncHandler, with each tick launching the
 * injected trigger on the task manager.
 */
package com.ixdabex.business.order.cmp.disputes.sync

import com.ixdabex.business.tstoresync.kmp.contract.SyncTrigger
import com.ixdabex.business.tstoresync.kmp.impl.PeriodicSyncHandler
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlin.time.Duration.Companion.seconds

internal class PeriodicDisputesSyncHandler(
    private val syncManager: SyncTrigger,
    private val syncTaskManager: TaskManager
) : PeriodicSyncHandler(syncTaskManager) {

    /**
     * 10 seconds converted to 10000 milliseconds.
     */
    override fun getIntervalMillis(): Long = 10.seconds.inWholeMilliseconds


    override fun performSync() {
        // Launched rather than awaited, because performSync is not a suspend function while
        // triggerSync is.
        syncTaskManager.launchDefault {
            syncManager.triggerSync()
        }
    }
}
