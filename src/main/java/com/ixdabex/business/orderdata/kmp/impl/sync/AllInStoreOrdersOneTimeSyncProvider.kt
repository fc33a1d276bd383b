/*
 * Handles the one-time sync callback for in-store orders. Change items from
 * TStoreOneTimeSyncProvider are converted to in-store order entities, with null conversions
 * dropped. The rest are inserted in a single insertAll call and then reported to analytics, tagged
 * ONE_TIME along with the sync data. The other constructor dependencies go straight to the base
 * class. The getters supply the batch size, sync type and name from ServiceConfig and
 * SyncType.INSTORE_ORDERS.
 */
package com.ixdabex.business.orderdata.kmp.impl.sync

import com.ixdabex.business.orderdata.kmp.analytics.InStoreOrderSyncAnalytics
import com.ixdabex.business.orderdata.kmp.impl.ServiceConfig
import com.ixdabex.business.orderdata.kmp.util.toInStoreOrderEntity
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncType
import com.ixdabex.business.tstoresync.kmp.contract.TStoreSuccessfulSyncData
import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import com.ixdabex.business.tstoresync.kmp.impl.TStoreOneTimeSyncProvider
import com.ixdabex.business.tstoresync.kmp.model.TStoreChangeItem
import com.ixdabex.business.tstoresync.kmp.model.enum_.TStoreSyncType
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.InStoreOrderDao
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

/**
 * This provider differs from the delta provider only in its base class and in the sync type sent
 * to analytics.
 */
class AllInStoreOrdersOneTimeSyncProvider(
    private val tStoreTaskManager: TaskManager,
    private val inStoreOrderDao: InStoreOrderDao,
    currentFulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    corePreferenceStore: CorePreferenceStore,
    tStoreNetworkDataSource: TStoreNetworkDataSource,
    syncPointersDataStore: SyncPointersDataStore,
    private val inStoreOrderSyncAnalytics: InStoreOrderSyncAnalytics,
    logger: Logger,
    remoteErrorReporter: RemoteErrorReporter
) : TStoreOneTimeSyncProvider(
    currentFulfilmentCentreDataStore,
    corePreferenceStore,
    tStoreNetworkDataSource,
    syncPointersDataStore,
    logger,
    remoteErrorReporter
) {
    /**
     * An empty changes list still calls insertAll with an empty list; only the analytics call is
     * skipped.
     */
    override suspend fun onSuccessfulSync(
        syncTime: Long,
        changes: List<TStoreChangeItem>,
        fulfilmentCentreId: String,
        businessEntityId: String,
        tStoreSuccessfulSyncData: TStoreSuccessfulSyncData
    ) {
        // No check against stored orders happens here. Example: 4 changes with 1 unconvertible
        // give 3 entities to insert.
        val inStoreOrderToInsert = changes.mapNotNull {
            it.toInStoreOrderEntity(
                inStoreOrderSyncAnalytics,
                fulfilmentCentreId,
                businessEntityId
            )
        }

        // Then insert them to the database
        inStoreOrderDao.insertAll(inStoreOrderToInsert)

        // Log ONLY IF inStoreOrderToInsert are not empty
        if (inStoreOrderToInsert.isNotEmpty()) {
            // The event is sent after the insert, so a failing insertAll stops it from being
            // logged.
            inStoreOrderSyncAnalytics
                .logOrderSuccessfullySynced(
                    syncTime,
                    inStoreOrderToInsert,
                    TStoreSyncType.ONE_TIME,
                    tStoreSuccessfulSyncData
                )
        }
    }

    /**
     * These are expression bodies, so ServiceConfig is read each time the base class asks.
     */
    override fun getBatchSize(): Int = ServiceConfig.inStoreOrderGistVersion()
    override fun getSyncType(): SyncType = SyncType.INSTORE_ORDERS
    override fun getSyncName(): String = ServiceConfig.inStoreOrderGistId()
}
