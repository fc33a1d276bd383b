package com.ixdabex.business.tstoresync.kmp.contract

interface SyncRunner {
    /**
     * Runs one sync pass; AllUnitsSyncManager.startSync delegates here with no checks.
     */
    suspend fun runSync()
}
