/*
 * Runs the first, full (one-time) stage of dispute sync as a subclass of
 * TStoreOneTimeSyncProvider, which drives fetching, pointer storage and logging. The overrides
 * give the sync type, name and batch size. onSuccessfulSync turns each fetched batch into
 * DisputeEntity rows for the DAO. Its mapping matches the delta provider step for step, so any
 * change to how change items are stored has to be made in both classes.
 */
package com.ixdabex.business.order.cmp.disputes.sync

import com.ixdabex.business.order.cmp.disputes.utils.toDisputeEntity
import com.ixdabex.business.orderdata.kmp.impl.ServiceConfig
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncType
import com.ixdabex.business.tstoresync.kmp.contract.TStoreSuccessfulSyncData
import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import com.ixdabex.business.tstoresync.kmp.impl.TStoreOneTimeSyncProvider
import com.ixdabex.business.tstoresync.kmp.model.TStoreChangeItem
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.business.vault.kmp.dao.OrderAnalyticsDao
import com.ixdabex.business.vault.kmp.entity.DisputeEntity
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

/**
 * The preference store is passed to the base class as appConfigStore here, while the delta
 * provider passes it as storeIdResolver.
 */
internal class DisputeOneTimeSyncProvider(
    private val disputeDao: OrderAnalyticsDao,
    fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    networkDataSource: TStoreNetworkDataSource,
    syncPointersDataStore: SyncPointersDataStore,
    preferenceStore: CorePreferenceStore,
    private val disputeLogger: Logger,
    remoteErrorReporter: RemoteErrorReporter,
    ) :TStoreOneTimeSyncProvider(
    fulfilmentCentreStore = fulfilmentCentreDataStore,
    networkDataSource = networkDataSource,
    pointersStore = syncPointersDataStore,
    logger = disputeLogger,
    appConfigStore = preferenceStore,
    remoteLogger = remoteErrorReporter
){
    /**
     * SyncType.DISPUTE is shared with the delta provider, so both stages report the same sync
     * kind.
     */
    override fun getSyncType(): SyncType {
        return SyncType.DISPUTE
    }

    override fun getSyncName(): String {
        return ServiceConfig.disputeGistId()
    }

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
        // Each change item is mapped with the current fulfilment centre and business entity ids,
        // and null results are skipped, so 5 items with 2 unmappable ones give a list of 3.
        batchSize.forEach { changeItem ->
            val disputeEntity = changeItem.toDisputeEntity(
                fulfilmentCentreId,
                businessEntityId,
            )
            if (disputeEntity != null) {
                disputeEntities.add(disputeEntity)
            }
        }
        disputeDao.deleteAnalyticsByIds(disputeEntities)
    }
}
