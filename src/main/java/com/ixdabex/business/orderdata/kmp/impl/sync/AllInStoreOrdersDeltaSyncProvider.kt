/*
 * Handles the delta-sync callback for in-store orders. TStoreDeltaSyncProvider hands
 * onSuccessfulSync a batch of change items, and each item is converted to an in-store order
 * entity. Items whose conversion returns null are dropped, and the rest are written to the
 * database in one insertAll call before analytics is told about them. The other constructor
 * dependencies go straight to the base class. The three getters supply the batch size, sync type
 * and sync name from ServiceConfig and SyncType.INSTORE_ORDERS.
 */
package com.ixdabex.business.orderdata.kmp.impl.sync

import com.ixdabex.business.orderdata.kmp.analytics.InStoreOrderSyncAnalytics
import com.ixdabex.business.orderdata.kmp.impl.ServiceConfig
import com.ixdabex.business.orderdata.kmp.util.toInStoreOrderEntity
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncType
import com.ixdabex.business.tstoresync.kmp.contract.TStoreSuccessfulSyncData
import com.ixdabex.business.tstoresync.kmp.impl.TStoreDeltaSyncProvider
import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import com.ixdabex.business.tstoresync.kmp.model.TStoreChangeItem
import com.ixdabex.business.tstoresync.kmp.model.enum_.TStoreSyncType
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.InStoreOrderDao
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

/**
 * The DAO and analytics are kept as fields for onSuccessfulSync; the unprefixed parameters are
 * passed unchanged to TStoreDeltaSyncProvider.
 */
class AllInStoreOrdersDeltaSyncProvider(
    private val tStoreTaskManager: TaskManager,
    private val inStoreOrderDao: InStoreOrderDao,
    currentFulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    corePreferenceStore: CorePreferenceStore,
    tStoreNetworkDataSource: TStoreNetworkDataSource,
    syncPointersDataStore: SyncPointersDataStore,
    private val inStoreOrderSyncAnalytics: InStoreOrderSyncAnalytics,
    logger: Logger,
    remoteErrorReporter: RemoteErrorReporter
) : TStoreDeltaSyncProvider(
    currentFulfilmentCentreDataStore,
    corePreferenceStore,
    tStoreNetworkDataSource,
    syncPointersDataStore,
    logger,
    remoteErrorReporter
) {
    /**
     * Convert, insert and log run in that order, so if insertAll throws, no analytics event is
     * sent. Example: 5 changes where 2 fail conversion give 3 inserted entities and one log call
     * with those 3.
     */
    override suspend fun onSuccessfulSync(
        syncTime: Long,
        changes: List<TStoreChangeItem>,
        fulfilmentCentreId: String,
        businessEntityId: String,
        tStoreSuccessfulSyncData: TStoreSuccessfulSyncData
    ) {
        // Keep only the changes that convert to an inStoreOrder entity
        val validInStoreOrders = changes.mapNotNull {
            // Every conversion in a batch receives the same fulfilment centre and business entity
            // ids, plus the analytics object.
            it.toInStoreOrderEntity(
                inStoreOrderSyncAnalytics,
                fulfilmentCentreId,
                businessEntityId
            )
        }

        // Then insert them to the database
        inStoreOrderDao.insertAll(validInStoreOrders)

        // Log ONLY IF validInStoreOrders are not empty
        if (validInStoreOrders.isNotEmpty()) {
            // An empty batch still reaches insertAll with an empty list, and that includes one
            // where every change failed conversion. Only this event is skipped.
            inStoreOrderSyncAnalytics
                .logOrderSuccessfullySynced(
                    syncTime,
                    validInStoreOrders,
                    TStoreSyncType.DELTA,
                    tStoreSuccessfulSyncData
                )
        }
    }

    /**
     * These are expression bodies, so ServiceConfig is read on every call rather than once at
     * construction.
     */
    override fun getBatchSize(): Int = ServiceConfig.inStoreOrderGistVersion()

    override fun getSyncType(): SyncType = SyncType.INSTORE_ORDERS

    override fun getSyncName(): String = ServiceConfig.inStoreOrderGistId()
}
