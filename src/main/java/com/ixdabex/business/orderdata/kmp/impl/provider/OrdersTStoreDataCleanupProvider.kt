/*
 * Resets locally synced order data: the sync pointers are cleared first, then the DAO's orders. If
 * clearing the pointers throws, the orders are left in place.
 */
package com.ixdabex.business.orderdata.kmp.impl.provider

import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncRunner
import com.ixdabex.business.vault.kmp.dao.OrderDao

class OrdersTStoreDataCleanupProvider(
    private val orderDao: OrderDao,
    private val syncPointersDataStore: SyncPointersDataStore
) : SyncRunner {
    override suspend fun clearAllData() {
        syncPointersDataStore.clearData()
        orderDao.clearOrders()
    }
}
