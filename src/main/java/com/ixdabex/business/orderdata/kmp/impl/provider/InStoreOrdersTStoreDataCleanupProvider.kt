/*
 * Resets in-store order sync by clearing the stored sync pointers and then deleting every in-store
 * order row.
 */
package com.ixdabex.business.orderdata.kmp.impl.provider

import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncRunner
import com.ixdabex.business.vault.kmp.dao.InStoreOrderDao

class InStoreOrdersTStoreDataCleanupProvider(
    private val inStoreOrdersDao: InStoreOrderDao,
    private val syncPointersDataStore: SyncPointersDataStore,
) : SyncRunner {
    /**
     * Both calls run in sequence in the caller's coroutine. If clearing the pointers throws, the
     * order rows are left in place.
     */
    override suspend fun clearAllData() {
        syncPointersDataStore.clearData()
        inStoreOrdersDao.deleteAll()
    }
}
