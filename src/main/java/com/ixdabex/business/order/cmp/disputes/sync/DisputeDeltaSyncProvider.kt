/*
 * Runs the incremental (delta) stage of dispute sync as a subclass of TStoreDeltaSyncProvider,
 * which owns fetching, sync pointers and logging. This subclass supplies only the sync type, name
 * and batch size, and handles each successful batch. The base class passes onSuccessfulSync the
 * changed items together with the fulfilment centre and business entity ids. Each item is mapped
 * to a DisputeEntity, and all mapped entities go to the DAO in a single call.
 */
package com.ixdabex.business.order.cmp.disputes.sync

import com.ixdabex.business.order.cmp.disputes.utils.toDisputeEntity
import com.ixdabex.business.orderdata.kmp.impl.ServiceConfig
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncType
import com.ixdabex.business.tstoresync.kmp.contract.TStoreSuccessfulSyncData
import com.ixdabex.business.tstoresync.kmp.impl.TStoreDeltaSyncProvider
import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import com.ixdabex.business.tstoresync.kmp.model.TStoreChangeItem
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.business.vault.kmp.dao.OrderAnalyticsDao
import com.ixdabex.business.vault.kmp.entity.DisputeEntity
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

internal class DisputeDeltaSyncProvider(
    private val disputeDao: OrderAnalyticsDao,
    fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    networkDataSource: TStoreNetworkDataSource,
    syncPointersDataStore: SyncPointersDataStore,
    preferenceStore: CorePreferenceStore,
    private val disputeLogger: Logger,
    remoteErrorReporter: RemoteErrorReporter,
) : TStoreDeltaSyncProvider(
    fulfilmentCentreDataStore = fulfilmentCentreDataStore,
    networkDataSource = networkDataSource,
    syncPointersDataStore = syncPointersDataStore,
    logger = disputeLogger,
    storeIdResolver = preferenceStore,
    remoteLogger = remoteErrorReporter
) {
    /**
     * Reports the same sync type as the one-time provider.
     */
    override fun getSyncType(): SyncType {
        return SyncType.DISPUTE
    }

    override fun getSyncName(): String {
        return ServiceConfig.disputeGistId()
    }

    /**
     * Read from ServiceConfig on every call rather than fixed in this class.
     */
    override fun getBatchSize(): Int {
        return ServiceConfig.disputeGistVersion()
    }

    override suspend fun onSuccessfulSync(
        lastSyncTime: Long,
        batchSize: List<TStoreChangeItem>,
        fulfilmentCentreId: String,
        businessEntityId: String,
        syncData: TStoreSuccessfulSyncData
    ) {
        val disputeEntities = mutableListOf<DisputeEntity>()
        batchSize.forEach { changeItem ->
            val disputeEntity = changeItem.toDisputeEntity(
                fulfilmentCentreId,
                businessEntityId,
            )
            // Items that toDisputeEntity cannot map come back null and are dropped, so a batch of
            // 3 with one unmappable item yields 2 entities.
            if (disputeEntity != null) {
                disputeEntities.add(disputeEntity)
            }
        }
        // The DAO is still called when every item was dropped, and then it receives an empty list.
        disputeDao.deleteAnalyticsByIds(disputeEntities)
    }
}
