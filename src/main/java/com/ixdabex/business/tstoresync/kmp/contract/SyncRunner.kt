package com.ixdabex.business.tstoresync.kmp.contract

interface SyncRunner {
    /**
     * Clears the unit's stored data and pointers; AllUnitsSyncManager.startSync delegates here with no checks.
     */
    suspend fun clearAllData()
}
