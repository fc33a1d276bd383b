/*
 * Connects pay-bill orders to the inherited TStore missing-entity sync, using the same batch size,
 * sync type and sync name as PayBillDeltaSyncProvider. Unlike that provider, it stores and deletes
 * nothing, and any results passed to onSuccessfulSync are discarded.
 */
package com.ixdabex.business.orderdata.kmp.impl.sync

import com.ixdabex.business.orderdata.kmp.impl.ServiceConfig
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncType
import com.ixdabex.business.tstoresync.kmp.contract.TStoreSuccessfulSyncData
import com.ixdabex.business.tstoresync.kmp.impl.TStoreMissingEntitySyncProvider
import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import com.ixdabex.business.tstoresync.kmp.model.TStoreChangeItem
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

class PayBillMissingEntitySyncProvider(
    fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    preferences: CorePreferenceStore,
    source: TStoreNetworkDataSource,
    syncPointersDataStore: SyncPointersDataStore,
    logger: Logger
) : TStoreMissingEntitySyncProvider(
    fulfilmentCentreDataStore,
    preferences,
    source,
    syncPointersDataStore,
    logger
) {

    /**
     * Every argument is ignored, so changes from a missing-entity pass never reach the local
     * database through this class.
     */
    override suspend fun onSuccessfulSync(
        syncStartTime: Long,
        changes: List<TStoreChangeItem>,
        fulfilmentCentreId: String,
        businessEntityId: String,
        successfulSyncData: TStoreSuccessfulSyncData
    ) {
        //do nothing
    }

    /**
     * ServiceConfig.payBillGistVersion() and payBillGistId() are shared with the delta provider,
     * so changing either value affects both providers.
     */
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
