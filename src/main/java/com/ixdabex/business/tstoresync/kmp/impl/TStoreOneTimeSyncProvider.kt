/*
 * Walks a server view backwards in time, page by page, until the saved progress falls more than 30
 * days before the one-time sync start pointer or the server reports no further page. canSync
 * resolves the current fulfilment centre, then loops: it reads the saved progress time, requests a
 * page sorted descending, hands the changes to the subclass through onSuccessfulSync, and saves
 * the first change's update time under a per-centre preference key. Completion is recorded in the
 * pointers store and yields true. A missing centre or any non-success result yields false.
 * Subclasses supply getBatchSize, getSyncName, getSyncType and onSuccessfulSync.
 */
package com.ixdabex.business.tstoresync.kmp.impl

import androidx.datastore.preferences.core.longPreferencesKey
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncCondition
import com.ixdabex.business.tstoresync.kmp.contract.TStoreSyncSource
import com.ixdabex.business.tstoresync.kmp.contract.TStoreSuccessfulSyncData
import com.ixdabex.business.tstoresync.kmp.model.TStoreResponse
import com.ixdabex.business.tstoresync.kmp.model.enum_.SyncSortOrder
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

abstract class TStoreOneTimeSyncProvider(
    private val fulfilmentCentreStore: CurrentFulfilmentCentreDataStore,
    private val appConfigStore : CorePreferenceStore,
    private val networkDataSource: TStoreNetworkDataSource,
    private val pointersStore: SyncPointersDataStore,
    private val logger: Logger,
    private val remoteLogger : RemoteErrorReporter
) : SyncCondition, TStoreSyncSource {

    /**
     * Returns true only after marking the one-time sync completed; returns false when no centre is
     * set or a page request does not succeed.
     */
    override suspend fun canSync(): Boolean {
        logger.logDebug(logTag,"One time sync started")
        val fulfillmentCentreId = fulfilmentCentreStore.getCurrentFulfilmentCentreDetailsSafely()?.id
        if (fulfillmentCentreId == null) {
            logger.logDebug(logTag,"One time sync started aborted as fulfilmentCentreId is null")
            val error = Throwable("FC ID is not set")
            remoteLogger.reportException(error)
            return false
        }
        // A missing organization id is passed on as an empty string rather than stopping the sync.
        val organizationId = appConfigStore.getOrganizationId() ?: ""
        val oneTimeSyncStartPointerSetTime = pointersStore.getOneTimeSyncStartPointer(fulfillmentCentreId)
        // The key embeds the centre id, so each centre keeps its own progress time.
        val lastSyncTimeKey = longPreferencesKey("ONE_TIME_SYNC_CURRENT_$fulfillmentCentreId")
        // Starts empty so the first request sends a timestamp instead of a page cursor.
        var nextPage : String? = ""
        while (true){
            // Read again on each pass, so the time saved after the previous page becomes the new
            // start; the start pointer is given as the default.
            val oneTimeSyncStartTime = pointersStore.readValueOrDefault(oneTimeSyncStartPointerSetTime,lastSyncTimeKey)
            logger.logDebug(logTag,"One time sync oneTimeSyncStartTime - $oneTimeSyncStartPointerSetTime lastSyncTime - $oneTimeSyncStartTime endTime - ${oneTimeSyncStartPointerSetTime.shiftedEpochMillis()}")
            // Ends the sync when the stored time is earlier than the start pointer minus 720 hours
            // (30 days back from the start).
            if(oneTimeSyncStartTime < oneTimeSyncStartPointerSetTime.shiftedEpochMillis()) {
                // For a pointer of 1,000,000,000,000 ms the limit is 997,408,000,000 ms, so a
                // saved time of 997,000,000,000 ms ends the sync here.
                pointersStore.markOneTimeSyncCompleted(fulfillmentCentreId)
                logger.logDebug(logTag,"One time sync completed")
                return true
            }
            // The timestamp is sent only while no cursor is held; once a page returns nextPage,
            // later requests follow the cursor with fromTimestamp null.
            val result = networkDataSource.getTStoreViewResponse(
                viewVersion = getBatchSize(),
                viewId = getSyncName(),
                fromTimestamp = oneTimeSyncStartTime.takeIf { nextPage.isNullOrEmpty()},
                sortOrder = SyncSortOrder.DESC,
                nextPage = nextPage.orEmpty(),
                syncType = getSyncType()
            )
            when(result){
                is ApiResult.Success -> {
                    // The cast throws if the payload is not a TStoreResponse.
                    val response = result.data.response as TStoreResponse
                    val changes = response.changes
                    nextPage = response.nextPage
                    val hasNextPage = !response.nextPage.isNullOrEmpty()
                    // An empty page gives 0L; if a next page still exists, that 0 is saved and the
                    // next pass ends the sync at the time check.
                    val syncTime = changes.firstOrNull()?.updatedAt ?: 0L
                     val successData = TStoreSuccessfulSyncData(syncTime,hasNextPage)
                    onSuccessfulSync(oneTimeSyncStartTime,changes,fulfillmentCentreId,organizationId,successData)
                    // Saved only after onSuccessfulSync returns, so if it throws the previous value
                    // stays.
                    pointersStore.setValue(syncTime, lastSyncTimeKey)
                    if(!hasNextPage){
                       pointersStore.markOneTimeSyncCompleted(fulfillmentCentreId)
                        logger.logDebug(logTag,"One time sync completed")
                        return true
                    }
                }
                else ->{
                    // Any non-success result stops the loop with false and keeps the saved time,
                    // so a later call starts from it.
                    logger.logDebug(logTag,"One time sync completed")
                        return false
                }
            }
        }
    }

    // Moves the given epoch time 720 hours (30 days) back in the system time zone
    private fun Long.shiftedEpochMillis(): Long =
        Instant.fromEpochMilliseconds(this)
            .plus(-30*24, DateTimeUnit.HOUR)
            .toLocalDateTime(TimeZone.currentSystemDefault())
            .toInstant(TimeZone.currentSystemDefault())
            .toEpochMilliseconds()

    companion object{
        // Falls back to an empty tag when the class has no simple name.
        private val logTag = TStoreOneTimeSyncProvider::class.simpleName?:""
    }
}
