/*
 * Handles the missing-entity sync callback for in-store orders. Change items from
 * TStoreMissingEntitySyncProvider are converted to in-store order entities, with nulls dropped.
 * The remaining ids are looked up among orders already stored for the current fulfilment centre.
 * The orders are then inserted and reported to analytics. This provider keeps the
 * fulfilment-centre data store as a field so it can run that lookup, takes no RemoteErrorReporter,
 * and logs through logMissingOrderSuccessfullySynced without the sync data.
 */
package com.ixdabex.business.orderdata.kmp.impl.sync

import com.ixdabex.business.orderdata.kmp.analytics.InStoreOrderSyncAnalytics
import com.ixdabex.business.orderdata.kmp.impl.ServiceConfig
import com.ixdabex.business.orderdata.kmp.util.toInStoreOrderEntity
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
import com.ixdabex.business.vault.kmp.dao.InStoreOrderDao
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

/**
 * dataStore is both passed to the base class and kept here, because onSuccessfulSync reads the
 * current fulfilment centre from it.
 */
class AllInStoreOrdersMissingEntitySyncProvider(
    private val tStoreTaskManager: TaskManager,
    private val inStoreOrderDao: InStoreOrderDao,
    private val dataStore: CurrentFulfilmentCentreDataStore,
    corePreferenceStore: CorePreferenceStore,
    tStoreNetworkDataSource: TStoreNetworkDataSource,
    syncPointersDataStore: SyncPointersDataStore,
    private val inStoreOrderSyncAnalytics: InStoreOrderSyncAnalytics,
    logger: Logger
) : TStoreMissingEntitySyncProvider(
    dataStore,
    corePreferenceStore,
    tStoreNetworkDataSource,
    syncPointersDataStore,
    logger
) {
    /**
     * The centre lookup, the DAO read and the insert run one after another in this suspending
     * call, and analytics fires only after insertAll returns.
     */
    override suspend fun onSuccessfulSync(
        syncTime: Long,
        changes: List<TStoreChangeItem>,
        fulfilmentCentreId: String,
        businessEntityId: String,
        tStoreSuccessfulSyncData: TStoreSuccessfulSyncData
    ) {
        // Changes whose conversion returns null are dropped. Every conversion gets the batch's
        // fulfilment centre and business entity ids.
        val inStoreOrderToInsert = changes.mapNotNull {
            it.toInStoreOrderEntity(
                inStoreOrderSyncAnalytics,
                fulfilmentCentreId,
                businessEntityId
            )
        }

        // ids keeps duplicates when the batch holds two changes for the same order; they collapse
        // in the set built below.
        val ids = inStoreOrderToInsert.map { it.id }
        // The DAO query below uses the id of the current fulfilment centre from the data store,
        // not the fulfilmentCentreId argument.
        val fulfilmentCentre = dataStore.getCurrentFulfilmentCentreDetails()
        // orEmpty turns a null DAO result into an empty list, so a null result is handled the same
        // as finding no stored orders.
        val existingOrders = inStoreOrderDao.getByIds(fulfilmentCentre.id, ids).orEmpty()
        val existingIds = existingOrders.map { it.id }
        // uniqueIds is the union of batch ids and stored ids. Example: batch ids [a, b, b] and
        // stored [b, c] give {a, b, c}.
        val uniqueIds = ids.toSet() + existingIds.toSet()

        // Filter out items in inStoreOrderToInsert that are NOT in uniqueIds
        val filteredOrdersToInsert = inStoreOrderToInsert.filter { order ->
            order.id in uniqueIds
        }

        // Then insert them to the database
        inStoreOrderDao.insertAll(filteredOrdersToInsert)

        // Log ONLY IF filteredOrdersToInsert are not empty
        if (filteredOrdersToInsert.isNotEmpty()) {
            // This call passes the MISSING sync type, and no TStoreSuccessfulSyncData is forwarded
            // for this sync.
            inStoreOrderSyncAnalytics
                .logMissingOrderSuccessfullySynced(syncTime, filteredOrdersToInsert, TStoreSyncType.MISSING)
        }
    }

    /**
     * These are expression bodies, so ServiceConfig is consulted on every call. The values match
     * those of the delta and one-time providers.
     */
    override fun getBatchSize(): Int = ServiceConfig.inStoreOrderGistVersion()

    override fun getSyncType(): SyncType = SyncType.INSTORE_ORDERS

    override fun getSyncName(): String = ServiceConfig.inStoreOrderGistId()
}
