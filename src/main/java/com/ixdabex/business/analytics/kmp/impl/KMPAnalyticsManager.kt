/*
 * Buffers analytics events in a local database and uploads them to a remote service in batches of
 * 20. trackEvent adds device, app and user attributes to each event and inserts it asynchronously.
 * A collector started at construction watches the stored event count; at 20 or more it fetches a
 * batch and posts it, then deletes the batch if the post succeeds or resets its processing flag if
 * not. One Mutex serialises every insert, fetch, reset and delete across both paths, while the
 * network post runs unlocked.
 */
package com.ixdabex.business.analytics.kmp.impl

import com.ixdabex.business.analytics.kmp.constant.AnalyticEvents
import com.ixdabex.business.analytics.kmp.constant.AnalyticsCategory
import com.ixdabex.business.analytics.kmp.contract.AnalyticsContextProvider
import com.ixdabex.business.analytics.kmp.contract.ApplicationInfo
import com.ixdabex.business.analytics.kmp.contract.EventTracker
import com.ixdabex.business.analytics.kmp.repository.AnalyticsRepository
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.AnalyticsEventDao
import com.ixdabex.business.vault.kmp.entity.AnalyticsEventEntity
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class KMPAnalyticsManager(
    private val eventDao: AnalyticsEventDao,
    private val repository: AnalyticsRepository,
    private val taskManager: TaskManager,
    private val deviceInfo: AnalyticsContextProvider,
    private val appInfo: ApplicationInfo,
) : EventTracker {

    private val mutex: Mutex = Mutex()
    /**
     * Resolved from Koin through the holder class on first use instead of being passed to the
     * constructor.
     */
    private val logger: Logger by lazy { KoinComponentHolder().logger }

    init {
        taskManager.launchDefault {
            // Runs for the manager's lifetime, re-checking the threshold on each count emitted by
            // observeEvents.
            eventDao.observeEvents().collect { count ->
                logger.logDebug("KMPAnalyticsManager:: Number of events in DB", "$count")
                // Example: with 23 rows stored, this pass fetches at most 20.
                if (count >= 20) {
                    val snapshotEvents: List<AnalyticsEventEntity> = mutex.withLock {
                        val currentTime: Long =
                            Clock.System.now().toEpochMilliseconds()
                        // Read under the lock so no trackEvent insert interleaves with building
                        // the batch.
                        eventDao.getUnProcessedEvents(20, currentTime)
                    }
                    // Only a full batch of 20 claimed events is posted; anything else is released again.
                    if (snapshotEvents.size != 20) {
                        // A short batch, say 17 rows, is reset rather than posted.
                        handleAnalyticsFailure(snapshotEvents)
                    } else {
                        // The network call runs outside the lock, so trackEvent inserts are not
                        // blocked while the request is in flight.
                        val requestSuccess = repository.postEventsToRemoteService(snapshotEvents)
                        if (!requestSuccess)
                            handleAnalyticsFailure(snapshotEvents)
                        else {
                            mutex.withLock {
                                // Rows are removed by id only after a successful post; a failed
                                // post leaves them stored.
                                eventDao.deleteEventsByIds(ArrayList(snapshotEvents.map { it.id }))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun trackEvent(
        category: AnalyticsCategory,
        event: AnalyticEvents,
        eventData: Map<String, Any?>,
    ) {
        // Every row is written with this same fixed table name.
        val tableName = "pincode_business_app"
        // trackEvent returns at once; the insert runs later on the task manager.
        taskManager.launchDefault {
            mutex.withLock {
                val currentTime: Long =
                    Clock.System.now().toEpochMilliseconds()
                val categoryName = category.categoryName
                val eventName = event.eventName
                val dimensions = addStaticDimensions(eventData, category)
                eventDao.insertEvent(
                    AnalyticsEventEntity(
                        tableName = tableName,
                        category = categoryName,
                        eventName = eventName,
                        timestamp = currentTime,
                        processAfter = currentTime,
                        analyticsInfo = dimensions
                    )
                )
            }
        }
    }

    /**
     * Writes back copies of the batch with isProcessing set to false, under the same lock as
     * inserts and deletes.
     */
    private suspend fun handleAnalyticsFailure(snapshotEvents: List<AnalyticsEventEntity>) {
        mutex.withLock {
            eventDao.resetProcessing(snapshotEvents.map { it.copy(isProcessing = false) })
        }
    }

    private suspend fun addStaticDimensions(
        eventData: Map<String, Any?>,
        category: AnalyticsCategory,
    ): HashMap<String, Any> {
        // Static attributes form the base map. Non-null caller values overwrite keys with the same
        // name, and null values are dropped. Category is written last, so a caller's "category"
        // entry is always replaced by category.categoryName. Example: {"userId" to "u1", "note" to
        // null} yields userId "u1" and no note key.
        return addStaticAttributes().apply {
            eventData.forEach { (key, value) ->
                if (value != null)
                    put(key, value)
            }
            put("category", category.categoryName)
        }
    }

    /**
     * userId and clientProcessId fall back to an empty string when null, and userTokenType is
     * always the literal "NA".
     */
    private suspend fun addStaticAttributes(): HashMap<String, Any> = hashMapOf(
        "deviceId" to deviceInfo.deviceId(),
        "osName" to deviceInfo.osName,
        "deviceManufacturer" to deviceInfo.deviceManufacturer,
        "deviceModel" to deviceInfo.deviceModel,
        "appVersion" to appInfo.appName,
        "versionCode" to appInfo.versionCode,
        "osVersion" to deviceInfo.osVersion,
        "currentNetwork" to deviceInfo.currentNetwork,
        "userId" to (appInfo.getUserId() ?: ""),
        "deviceLanguage" to deviceInfo.deviceLanguage,
        "mobileDataType" to deviceInfo.mobileDataType,
        "latitude" to deviceInfo.latitude,
        "longitude" to deviceInfo.longitude,
        "userTokenType" to "NA",
        "deviceResolution" to deviceInfo.deviceResolution,
        "clientProcessId" to (deviceInfo.clientProcessId ?: "")
    )

    class KoinComponentHolder : KoinComponent {
        // Synchronized lazy init gives concurrent first accesses a single Logger instance.
        val logger: Logger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get()
        }
    }
}
