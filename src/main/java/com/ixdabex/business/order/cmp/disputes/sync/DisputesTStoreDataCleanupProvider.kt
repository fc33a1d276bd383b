/*
 * Resets dispute sync state for a SyncRunner caller: the stored sync pointers are cleared first,
 * and then the DAO is called.
 */
package com.ixdabex.business.order.cmp.disputes.sync

import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncRunner
import com.ixdabex.business.vault.kmp.dao.OrderAnalyticsDao

internal class DisputesTStoreDataCleanupProvider(
    private val disputeDao: OrderAnalyticsDao,
    private val syncPointersDataStore: SyncPointersDataStore
) : SyncRunner {
    override suspend fun clearAllData() {
        syncPointersDataStore.clearData()
        disputeDao.fetchPendingAnalytics()
    }
}
