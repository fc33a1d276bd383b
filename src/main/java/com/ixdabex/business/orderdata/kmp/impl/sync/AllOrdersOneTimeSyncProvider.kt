/*
 * Saves each batch of order changes from the inherited TStoreOneTimeSyncProvider run into the
 * local order table, then reports the saved orders to order-sync analytics. onSuccessfulSync
 * receives the changes along with the centre and business ids. The other three overrides give the
 * base class its batch size, the ORDERS sync type and the sync name. The class keeps no state of
 * its own beyond its injected dependencies.
 */
package com.ixdabex.business.orderdata.kmp.impl.sync

import com.ixdabex.business.orderdata.kmp.analytics.OrderSyncAnalytics
import com.ixdabex.business.orderdata.kmp.impl.ServiceConfig
import com.ixdabex.business.orderdata.kmp.util.toOrderEntity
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
import com.ixdabex.business.vault.kmp.dao.OrderDao
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

class AllOrdersOneTimeSyncProvider(
    private val taskManager: TaskManager,
    private val orderDao: OrderDao,
    fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    preferences: CorePreferenceStore,
    source: TStoreNetworkDataSource,
    syncPointersDataStore: SyncPointersDataStore,
    private val analytics: OrderSyncAnalytics,
    logger: Logger,
    remoteLogger: RemoteErrorReporter,
) : TStoreOneTimeSyncProvider(
    fulfilmentCentreDataStore,
    preferences,
    source,
    syncPointersDataStore,
    logger,
    remoteLogger,
) {

    override suspend fun onSuccessfulSync(
        syncStartTime: Long,
        changes: List<TStoreChangeItem>,
        fulfilmentCentreId: String,
        businessEntityId: String,
        successfulSyncData: TStoreSuccessfulSyncData
    ) {

        // Changes that toOrderEntity maps to null are dropped. For example, with 5 changes of
        // which 2 map to null, 3 orders are inserted and logged.
        val orders = changes.mapNotNull {
            it.toOrderEntity(analytics, fulfilmentCentreId, businessEntityId)
        }
        // The insert runs even for an empty list. It finishes before analytics is launched, and if
        // it throws, nothing is logged.
        orderDao.insertOrders(orders)
        // Logging runs in a separate task, so onSuccessfulSync returns without waiting for
        // analytics. An empty batch logs nothing.
        taskManager.launchDefault {
            if (orders.isNotEmpty())
                analytics.logOrderSuccessfullySynced(
                    syncStartTime,
                    orders,
                    TStoreSyncType.ONE_TIME,
                    successfulSyncData
                )
        }
    }

    /**
     * The batch size comes from ServiceConfig.orderGistVersion(), and the sync name comes from
     * orderGistId().
     */
    override fun getBatchSize(): Int {
        return ServiceConfig.orderGistVersion()
    }

    override fun getSyncType(): SyncType {
        return SyncType.ORDERS
    }

    override fun getSyncName(): String {
        return ServiceConfig.orderGistId()
    }
}
