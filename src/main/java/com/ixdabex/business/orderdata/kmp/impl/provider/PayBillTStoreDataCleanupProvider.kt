/*
 * Resets locally synced pay-bill data: the sync pointers are cleared first, then the cleanup DAO
 * deletes its rows. If clearing the pointers throws, no rows are deleted.
 */
package com.ixdabex.business.orderdata.kmp.impl.provider

import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncRunner
import com.ixdabex.business.vault.kmp.dao.OrderCleanupDao

class PayBillTStoreDataCleanupProvider(
    private val payBillDao: OrderCleanupDao,
    private val syncPointersDataStore: SyncPointersDataStore
) : SyncRunner {
    override suspend fun clearAllData() {
        syncPointersDataStore.clearData()
        payBillDao.deleteAll()
    }
}
