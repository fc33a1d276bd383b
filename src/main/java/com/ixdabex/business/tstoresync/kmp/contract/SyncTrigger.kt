/*
 * Entry points to start, cancel or trigger a round of syncing.
 */
package com.ixdabex.business.tstoresync.kmp.contract

interface SyncTrigger {
    suspend fun startSync()

    fun cancelSync()

    suspend fun triggerSync()
}
