/*
 * Controls for starting, stopping, pausing and resuming a repeating sync.
 */
package com.ixdabex.business.tstoresync.kmp.contract

interface SyncLifecycle {
    fun stopSync()

    fun startSync()

    fun pauseSync()

    fun resumeSync()
}
