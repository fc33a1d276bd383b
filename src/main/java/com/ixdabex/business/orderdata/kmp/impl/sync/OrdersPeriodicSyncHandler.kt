/*
 * Drives the orders periodic sync: each performSync call starts a sync through requestHandler, and
 * getIntervalMillis reports a tick gap that toggles between 1000 ms and 5000 ms, with pauseSync
 * and resumeSync choosing those two rates.
 */
package com.ixdabex.business.orderdata.kmp.impl.sync

import com.ixdabex.business.tstoresync.kmp.impl.PeriodicSyncHandler
import com.ixdabex.business.utility.taskmanager.TaskManager

class OrdersPeriodicSyncHandler internal constructor(
    private val requestHandler: OrdersSyncRequestHandler,
    private val taskManager: TaskManager,
): PeriodicSyncHandler(taskManager) {
    /**
     * Starts at the slow rate; being private, it is changed only through fastInterval and
     * slowInterval.
     */
    private var intervalMillis: Long = 5000L
        set(value) {
            field = value
        }

    fun fastInterval() {
        intervalMillis = 1000L
    }

    fun slowInterval() {
        intervalMillis = 5000L
    }

    // While an order action waits for its new state, the sync ticks fast; then back to slow.
    override fun pauseSync() = fastInterval()

    override fun resumeSync() = slowInterval()

    override fun getIntervalMillis(): Long {
        return intervalMillis
    }

    override fun performSync() {
        requestHandler.startSync()
    }
}
