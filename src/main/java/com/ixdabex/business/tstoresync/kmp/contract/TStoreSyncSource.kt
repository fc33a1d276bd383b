/*
 * Contract for one sync unit: it receives each fetched change chunk with its previous sync time,
 * centre, channel and page result, and reports its batch size, sync type and name.
 */
package com.ixdabex.business.tstoresync.kmp.contract

import com.ixdabex.business.tstoresync.kmp.model.TStoreChangeItem

interface TStoreSyncSource {
    suspend fun onSuccessfulSync(
        lastSyncTime: Long,
        chunk: List<TStoreChangeItem>,
        fulfillmentCenterId: String,
        channel: String,
        callback: TStoreSuccessfulSyncData,
    )

    fun getBatchSize(): Int

    fun getSyncType(): SyncType

    fun getSyncName(): String
}
