/*
 * Fetches a single page of changes for the current fulfilment centre in descending order, starting
 * from the same per-centre pointer the delta sync writes, and passes it to onSuccessfulSync.
 * canSync runs this fetch and returns true only if the call succeeded and returned at least one
 * change. Unlike the delta sync, it never follows page tokens and never writes the pointer itself.
 */
package com.ixdabex.business.tstoresync.kmp.impl

import androidx.datastore.preferences.core.longPreferencesKey
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncCondition
import com.ixdabex.business.tstoresync.kmp.contract.TStoreSuccessfulSyncData
import com.ixdabex.business.tstoresync.kmp.contract.TStoreSyncSource
import com.ixdabex.business.tstoresync.kmp.model.enum_.SyncSortOrder
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

abstract class TStoreMissingEntitySyncProvider(
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val storeIdResolver: CorePreferenceStore,
    private val networkDataSource: TStoreNetworkDataSource,
    private val syncPointersDataStore: SyncPointersDataStore,
    private val logger: Logger,
) : SyncCondition, TStoreSyncSource {

    companion object {
        private val LOG_TAG = TStoreMissingEntitySyncProvider::class.simpleName.orEmpty()
    }

    override suspend fun canSync(): Boolean =
        runSync()

    private suspend fun runSync(): Boolean {
        logger.logDebug(LOG_TAG, "Missing entity sync started")
        val fulfilmentCenterId =
            fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id
        // A missing centre ID is only logged locally, not reported remotely, and the method
        // returns false without making a request.
        if (fulfilmentCenterId == null) {
            logger.logDebug(
                LOG_TAG,
                "Not proceeding with missing order sync as fulfilmentCentreId is null"
            )
            return false
        }
        // A missing organisation ID becomes an empty string instead of stopping the sync.
        val organisationId = storeIdResolver.getOrganizationId().orEmpty()
        val startPointer = syncPointersDataStore.getOneTimeSyncStartPointer(fulfilmentCenterId)
        // The key name matches the one the delta sync uses, so this reads the timestamp that sync
        // saved, with startPointer passed as the default.
        val latestPointerKey = longPreferencesKey("DELTA_SYNC_PREFIX_$fulfilmentCenterId")
        val latestPointer =
            syncPointersDataStore.readValueOrDefault(startPointer, latestPointerKey)

        // Only this one request is made; any further pages the server holds are not fetched here.
        val tstoreViewResponse = networkDataSource.getTStoreViewResponse(
            viewVersion = getBatchSize(),
            viewId = getSyncName(),
            fromTimestamp = latestPointer,
            sortOrder = SyncSortOrder.DESC,
            syncType = getSyncType(),
        )

        // The result starts as false, so both a failed call and an empty change list return false.
        var isSuccessful = false
        if (tstoreViewResponse is ApiResult.Success) {
            val resp = tstoreViewResponse.data.response
            if (resp.changes.isNotEmpty()) {
                // The pointer itself as sync time, and no next page: no pointer is saved and no further page is fetched.
                onSuccessfulSync(
                    latestPointer,
                    resp.changes,
                    fulfilmentCenterId,
                    organisationId,
                    TStoreSuccessfulSyncData(latestPointer, false)
                )
                isSuccessful = true
            }
        }
        logger.logDebug(LOG_TAG, "Missing entity sync completed")
        return isSuccessful
    }
}
