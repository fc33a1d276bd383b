/*
 * Stores orders that the missing-entity sync of TStoreMissingEntitySyncProvider brings back, with
 * the same ServiceConfig batch size, sync name and ORDERS type as the delta provider.
 * onSuccessfulSync converts the change items to order entities and asks OrderDao to update states
 * for their ids in the given fulfilment centre. It then inserts only the entities whose ids that
 * update did not return. When at least one order was inserted, it logs a MISSING sync event for
 * those orders through the TaskManager.
 */
package com.ixdabex.business.orderdata.kmp.impl.sync

import com.ixdabex.business.orderdata.kmp.analytics.OrderSyncAnalytics
import com.ixdabex.business.orderdata.kmp.impl.ServiceConfig
import com.ixdabex.business.orderdata.kmp.util.toOrderEntity
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncType
import com.ixdabex.business.tstoresync.kmp.contract.TStoreSuccessfulSyncData
import com.ixdabex.business.tstoresync.kmp.impl.TStoreMissingEntitySyncProvider
import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import com.ixdabex.business.tstoresync.kmp.model.TStoreChangeItem
import com.ixdabex.business.tstoresync.kmp.model.enum_.TStoreSyncType
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.OrderDao
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

class AllOrdersMissingEntitySyncProvider(
    val taskManager: TaskManager,
    val orderDao: OrderDao,
    fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    preferenceStore: CorePreferenceStore,
    networkDataSource: TStoreNetworkDataSource,
    syncPointersDataStore: SyncPointersDataStore,
    val analytics: OrderSyncAnalytics,
    logger: Logger
) : TStoreMissingEntitySyncProvider(
    fulfilmentCentreDataStore,
    preferenceStore,
    networkDataSource,
    syncPointersDataStore,
    logger
) {

    override fun getBatchSize(): Int {
        return ServiceConfig.orderGistVersion()
    }

    override fun getSyncType(): SyncType {
        return SyncType.ORDERS
    }

    override fun getSyncName(): String {
        return ServiceConfig.orderGistId()
    }

    override suspend fun onSuccessfulSync(
        syncStartTime: Long,
        changes: List<TStoreChangeItem>,
        fulfilmentCentreId: String,
        businessEntityId: String,
        successfulSyncData: TStoreSuccessfulSyncData
    ) {
        // Items that toOrderEntity cannot convert, returned as null, are skipped before any id is
        // taken.
        val items = changes.mapNotNull { it.toOrderEntity(analytics, fulfilmentCentreId, businessEntityId) }
        val ids = items.map { it.id }
        // A null result from updateOrderStates counts as no updated ids, so every converted item
        // is then inserted.
        val updated = orderDao.updateOrderStates(ids, fulfilmentCentreId)?.map { it.id } ?: emptyList()
        // Only orders whose ids are not already stored are inserted
        val notInserted = ids.toSet() - updated.toSet()
        // Filtering the items rather than rebuilding them from ids keeps their original order and
        // keeps every entry that shares an id in the set.
        val missingEntities = items.filter { it.id in notInserted }
        orderDao.insertOrders(missingEntities)
        // The check sits outside the launch, so no task starts when nothing was inserted, although
        // insertOrders has already run with the empty list.
        if (missingEntities.isNotEmpty()) {
            taskManager.launchDefault {
                // Unlike the delta event, this call passes no successfulSyncData.
                analytics.logMissingOrderSuccessfullySynced(
                    syncStartTimeInMicroSeconds = syncStartTime,
                    orders = missingEntities,
                    tStoreSyncType = TStoreSyncType.MISSING
                )
            }
        }
    }

}
