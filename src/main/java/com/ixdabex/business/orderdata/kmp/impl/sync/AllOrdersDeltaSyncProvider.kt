/*
 * Stores orders received through the delta sync of TStoreDeltaSyncProvider, which gets the
 * constructor's fulfilment centre, preference, network, sync pointer, logger and error reporter
 * dependencies. The overrides give order-specific settings: batch size and sync name read from
 * ServiceConfig, and the ORDERS sync type. On a successful sync, onSuccessfulSync converts the
 * change items to order entities, inserts them through OrderDao, and then hands delta-sync
 * analytics to the TaskManager.
 */
package com.ixdabex.business.orderdata.kmp.impl.sync

import com.ixdabex.business.orderdata.kmp.analytics.OrderSyncAnalytics
import com.ixdabex.business.orderdata.kmp.impl.ServiceConfig
import com.ixdabex.business.orderdata.kmp.util.toOrderEntity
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
import com.ixdabex.business.vault.kmp.dao.OrderDao
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

class AllOrdersDeltaSyncProvider(
    val taskManager: TaskManager,
    val orderDao: OrderDao,
    fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    preferenceStore: CorePreferenceStore,
    networkDataSource: TStoreNetworkDataSource,
    syncPointersDataStore: SyncPointersDataStore,
    val analytics: OrderSyncAnalytics,
    logger: Logger,
    remoteErrorReporter: RemoteErrorReporter,
) : TStoreDeltaSyncProvider(
    fulfilmentCentreDataStore,
    preferenceStore,
    networkDataSource,
    syncPointersDataStore,
    logger,
    remoteErrorReporter,
) {

    /**
     * Batch size comes from ServiceConfig.orderGistVersion() on every call; nothing is cached
     * here.
     */
    override fun getBatchSize(): Int {
        return ServiceConfig.orderGistVersion()
    }

    override fun getSyncType(): SyncType {
        return SyncType.ORDERS
    }

    /**
     * Sync name is read from ServiceConfig.orderGistId() on every call.
     */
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
        // Items for which toOrderEntity returns null are dropped, so five changes with two
        // unconvertible items give three orders.
        val orders = changes.mapNotNull { it.toOrderEntity(analytics, fulfilmentCentreId, businessEntityId) }
        // Orders are inserted before the analytics task is launched, so storing them never depends
        // on logging.
        orderDao.insertOrders(orders)
        // Logging goes through taskManager.launchDefault rather than running inline, and the empty
        // check inside skips the event when every change was dropped.
        taskManager.launchDefault {
            if (orders.isNotEmpty()) {
                analytics.logOrderSuccessfullySynced(
                    syncStartTimeInMicroSeconds = syncStartTime,
                    orders = orders,
                    tStoreSyncType = TStoreSyncType.DELTA,
                    successfulSyncData = successfulSyncData
                )
            }
        }
    }
}
