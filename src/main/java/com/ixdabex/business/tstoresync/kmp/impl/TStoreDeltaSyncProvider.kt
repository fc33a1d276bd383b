/*
 * Runs a paged delta sync for the current fulfilment centre whenever canSync is called, and
 * returns whether it succeeded. It resolves the centre and organisation IDs and reads a per-centre
 * timestamp pointer. It then loops over view pages, passing each non-empty batch to
 * onSuccessfulSync and storing the updatedAt of that batch's last change as the new pointer. The
 * loop follows page tokens until none is returned; an empty batch or a failed call ends it with
 * false.
 */
package com.ixdabex.business.tstoresync.kmp.impl

import androidx.datastore.preferences.core.longPreferencesKey
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncCondition
import com.ixdabex.business.tstoresync.kmp.contract.TStoreSuccessfulSyncData
import com.ixdabex.business.tstoresync.kmp.contract.TStoreSyncSource
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

abstract class TStoreDeltaSyncProvider(
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val storeIdResolver: CorePreferenceStore,
    private val networkDataSource: TStoreNetworkDataSource,
    private val syncPointersDataStore: SyncPointersDataStore,
    private val logger: Logger,
    private val remoteLogger: RemoteErrorReporter,
) : SyncCondition, TStoreSyncSource {

    companion object {
        private val LOG_TAG = TStoreDeltaSyncProvider::class.simpleName.orEmpty()
    }

    /**
     * canSync does more than check a condition: it runs the whole sync, including network calls
     * and pointer writes, and its answer is the sync result.
     */
    override suspend fun canSync(): Boolean =
        runSync()

    private suspend fun runSync(): Boolean {
        logger.logDebug(LOG_TAG, "Delta sync started")

        // A missing centre ID is reported remotely and ends the sync as false before any pointer
        // is read or any request is made.
        val fulfilmentCentreId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id
        if (fulfilmentCentreId == null) {
            remoteLogger.reportException(
                Throwable("FC ID is not set")
            )
            return false
        }
        // A missing organisation ID becomes an empty string instead of stopping the sync.
        val organisationId = storeIdResolver.getOrganizationId().orEmpty()

        val startPointer = syncPointersDataStore.getOneTimeSyncStartPointer(fulfilmentCentreId)

        // An empty token marks the first request, so the stored timestamp filter applies to it;
        // later passes carry the token the server returned.
        var nextPage: String? = ""
        var isSuccessful = true
        var hasMore = true

        while (hasMore) {
            // The key and timestamp are rebuilt on every pass, so from the second page on, the
            // value given to onSuccessfulSync is the updatedAt saved for the previous page.
            val lastSyncedTimeStampKey =
                longPreferencesKey("DELTA_SYNC_PREFIX_$fulfilmentCentreId")
            val lastSyncedTimeStamp =
                syncPointersDataStore.readValueOrDefault(startPointer, lastSyncedTimeStampKey)

            // The stored timestamp only filters the first page; later pages follow the page token
            val tstoreViewResponse = networkDataSource.getTStoreViewResponse(
                viewVersion = getBatchSize(),
                viewId = getSyncName(),
                fromTimestamp = if (nextPage.isNullOrEmpty()) lastSyncedTimeStamp else null,
                nextPage = nextPage.orEmpty(),
                syncType = getSyncType(),
            )

            if (tstoreViewResponse is ApiResult.Success) {
                val baseResponse = tstoreViewResponse.data
                val resp = baseResponse.response
                // An empty page makes the result false even after earlier pages were saved; for
                // example, a first page of 50 changes with a token followed by an empty second
                // page returns false, while the pointer from the first page stays stored.
                if (resp.changes.isNotEmpty()) {
                    val nextpage = resp.nextPage
                    // A null or empty token ends the loop after this page.
                    val hasMoreTasks = !nextpage.isNullOrEmpty()
                    // Becomes the next filter start. It is saved only after onSuccessfulSync returns,
                    // so a throw there leaves the old pointer.
                    val lastUpdatedTime = resp.changes.last().updatedAt

                    onSuccessfulSync(
                        lastSyncedTimeStamp,
                        resp.changes,
                        fulfilmentCentreId,
                        organisationId,
                        TStoreSuccessfulSyncData(lastUpdatedTime, hasMoreTasks)
                    )
                    // Save last updated time stamp
                    syncPointersDataStore.setValue(lastUpdatedTime, lastSyncedTimeStampKey)
                    nextPage = nextpage
                    hasMore = hasMoreTasks
                    isSuccessful = true
                } else {
                    isSuccessful = false
                    hasMore = false
                }
            } else {
                // A non-success result stops the loop without a retry and leaves the pointer as it
                // was before this page.
                isSuccessful = false
                hasMore = false
            }
        }
        logger.logDebug(LOG_TAG, "Delta sync completed")
        // This is true only when the last page fetched had changes.
        return isSuccessful
    }
}
