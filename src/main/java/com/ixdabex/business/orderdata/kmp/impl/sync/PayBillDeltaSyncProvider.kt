/*
 * Handles delta sync results for pay-bill orders by removing matching local records. Each batch of
 * changes is converted to pay-bill order entities and passed to the cleanup DAO's delete. The
 * batch size and sync name come from the pay-bill values in ServiceConfig, and the sync type is
 * PAY_BILL. PayBillMissingEntitySyncProvider returns these same three values.
 */
package com.ixdabex.business.orderdata.kmp.impl.sync

import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncType
import com.ixdabex.business.tstoresync.kmp.contract.TStoreSuccessfulSyncData
import com.ixdabex.business.tstoresync.kmp.impl.TStoreDeltaSyncProvider
import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import com.ixdabex.business.tstoresync.kmp.model.TStoreChangeItem
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.business.vault.kmp.dao.OrderCleanupDao
import com.ixdabex.business.orderdata.kmp.impl.ServiceConfig
import com.ixdabex.business.orderdata.kmp.util.toPayBillOrderEntity
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

class PayBillDeltaSyncProvider(
    private val payBillDao: OrderCleanupDao,
    fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    preferences: CorePreferenceStore,
    source: TStoreNetworkDataSource,
    syncPointersDataStore: SyncPointersDataStore,
    logger: Logger,
    remoteLogger: RemoteErrorReporter,
) : TStoreDeltaSyncProvider(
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
        // Changes that toPayBillOrderEntity maps to null are skipped. Unlike the order insert
        // path, no analytics is passed in or logged here.
        val orders = changes.mapNotNull {
            it.toPayBillOrderEntity(fulfilmentCentreId, businessEntityId)
        }
        // Deletion runs in the calling coroutine and finishes before onSuccessfulSync returns,
        // even when the list is empty.
        payBillDao.deleteOrders(orders)
    }

    override fun getBatchSize(): Int {
        return ServiceConfig.payBillGistVersion()
    }

    override fun getSyncType(): SyncType {
        return SyncType.PAY_BILL
    }

    override fun getSyncName(): String {
        return ServiceConfig.payBillGistId()
    }
}
