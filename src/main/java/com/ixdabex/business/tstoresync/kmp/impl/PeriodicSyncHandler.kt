/*
 * Repeats performSync on a TaskManager job, waiting getIntervalMillis between runs, until stopSync
 * cancels the job; pause and resume map onto stop and start.
 */
package com.ixdabex.business.tstoresync.kmp.impl

import com.ixdabex.business.tstoresync.kmp.contract.SyncLifecycle
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

abstract class PeriodicSyncHandler(
    private val scope: TaskManager,
) : SyncLifecycle {
    private var syncJob: Job? = null

    override fun stopSync() {
        syncJob?.cancel()
        syncJob = null
    }

    override fun startSync() {
        // While a job exists this is a no-op, so repeated starts never stack loops; stopSync nulls
        // the job so start can launch again.
        if (syncJob != null) return
        syncJob =
            scope.launchDefault {
                while (isActive) {
                    // The first sync runs at once, and the interval applies only after it.
                    performSync()
                    delay(getIntervalMillis())
                }
            }
    }

    override fun pauseSync() = stopSync()

    override fun resumeSync() = startSync()

    abstract fun performSync()

    abstract fun getIntervalMillis(): Long
}
