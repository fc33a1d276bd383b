/*
 * Handles a one-time pay-bill sync: when a batch of change items arrives, each item is turned into
 * a pay-bill order entity for the current fulfilment centre and business entity, and those orders
 * are deleted through the cleanup DAO. The base TStoreOneTimeSyncProvider does the fetching and
 * pointer handling. This class supplies the sync type, and takes its sync name and batch size from
 * ServiceConfig.
 */
package com.ixdabex.business.orderdata.kmp.impl.sync

import com.ixdabex.business.orderdata.kmp.impl.ServiceConfig
import com.ixdabex.business.orderdata.kmp.util.toPayBillOrderEntity
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncType
import com.ixdabex.business.tstoresync.kmp.contract.TStoreSuccessfulSyncData
import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import com.ixdabex.business.tstoresync.kmp.impl.TStoreOneTimeSyncProvider
import com.ixdabex.business.tstoresync.kmp.model.TStoreChangeItem
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.business.vault.kmp.dao.OrderCleanupDao
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

/**
 * Only dao is kept as a field; every other argument is passed straight to the base class
 * constructor.
 */
class PayBillSyncProvider(
    private val dao: OrderCleanupDao,
    fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    preferenceStore: CorePreferenceStore,
    networkDataSource: TStoreNetworkDataSource,
    pointersStore: SyncPointersDataStore,
    logger: Logger,
    remoteLogger: RemoteErrorReporter,
) : TStoreOneTimeSyncProvider(
    fulfilmentCentreDataStore,
    preferenceStore,
    networkDataSource,
    pointersStore,
    logger,
    remoteLogger,
) {

    override suspend fun onSuccessfulSync(
        lastSyncTime: Long,
        items: List<TStoreChangeItem>,
        fulfilmentCentreId: String,
        businessEntityId: String,
        successfulSyncData: TStoreSuccessfulSyncData
    ) {
        // Items for which toPayBillOrderEntity returns null are dropped first. If no item
        // converts, deleteOrders gets an empty list. lastSyncTime and successfulSyncData play no
        // part in the deletion.
        dao.deleteOrders(
            items
                .mapNotNull { it.toPayBillOrderEntity(fulfilmentCentreId, businessEntityId) }
        )
    }

    override fun getSyncType(): SyncType = SyncType.PAY_BILL

    override fun getSyncName(): String = ServiceConfig.payBillGistId()

    override fun getBatchSize(): Int = ServiceConfig.payBillGistVersion()
}
