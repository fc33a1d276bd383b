/*
 * Handles one page of a topic subscription sync reply: it parses the body, writes subscribed
 * topics and unsubscription records to the topic store, and saves the next page pointer in
 * preferences under "topic_sync_pointer". It then either asks for the next page or records a final
 * TopicSyncStatus and tells the waiting subscriber. On success, control runs processResponse,
 * processSuccessResponse, processTopicChangeResponse, then processSubscriptionChanges,
 * saveTopicSyncState and processTopicSync, in that order. Errors and exceptions caught along the
 * way end in announceSyncCompleted with NOT_SYNCED. The extras map carries the sync id and the
 * pointer the request was sent with, and every step reads it.
 */
package com.valdano.appandroid.bullhorn.datasource.network.processor

import android.content.Context
import android.text.TextUtils
import com.valdano.utility.logger.getModuleLogger
import androidx.compose.foundation.text.o
import com.valdano.bullhorn.api.core.BullhornCore
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.Gson
import com.valdano.appandroid.bullhorn.communicator.publisher.BullhornChangePublisher
import com.valdano.appandroid.bullhorn.datasource.memory.BullhornSingletonInAtomicMemoryStorage
import com.valdano.appandroid.bullhorn.datasource.network.model.subscription.SubscriptionChange
import com.valdano.appandroid.bullhorn.datasource.network.model.subscription.enums.SubscriptionChangeOperationType
import com.valdano.appandroid.bullhorn.datasource.network.model.topic.enums.TopicSyncStatus
import com.valdano.appandroid.bullhorn.datasource.network.response.BullhornErrorResponse
import com.valdano.appandroid.bullhorn.datasource.network.response.topic.UserTopicSyncResponse
import com.valdano.appandroid.bullhorn.datasource.network.response.topic.UserTopicSyncResponseWrapper
import com.valdano.appandroid.bullhorn.repository.BullhornNetworkRepository
import com.valdano.appandroid.bullhorn.repository.TopicRepository
import com.valdano.bullhorn.api.communicator.channel.ChannelOperation
import com.valdano.bullhorn.api.communicator.subscriber.SubscriberType
import com.valdano.bullhorn.api.communicator.subscriber.context.SubscriberContext
import com.valdano.bullhorn.api.communicator.subscriber.context.SyncCompletedContext
import com.valdano.bullhorn.api.contract.MessageCallback
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore
import com.valdano.bullhorn.api.datasource.database.entities.TopicEntity
import com.valdano.bullhorn.api.datasource.database.entities.minimalProjection.TopicSubscriptionOperationEntity
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.network.base.response.ParsedResponse
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class TopicSyncProcessor {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var bullhornConfig: BullhornConfigStore

    @Inject
    lateinit var topicRepository: TopicRepository

    @Inject
    lateinit var bullhornSyncApiContract: MessageCallback

    @Inject
    lateinit var bullhornChangePublisher: BullhornChangePublisher

    private val logger by lazy {
        getModuleLogger(BullhornLogger::class, null)
    }

    /**
     * Kept from the last processResponse call so processTopicSync can pass it on when it requests
     * the next page.
     */
    private lateinit var context: Context

    /**
     * Keys read from the extras map: the pointer the request used and the id of the sync run.
     */
    companion object {
        const val TOPIC_POINTER = "topic_pointer"
        const val SYNC_ID = "topic_syncId"
    }

    /**
     * Entry point for one reply: fills the dependencies first, then splits on isSuccessful into
     * the success path or the error path.
     */
    suspend fun processResponse(
        context: Context,
        response: ParsedResponse,
        extras: HashMap<String, String>?
    ) {
        this.context = context
        // The component obtained here supplies every provider used by the five injections below.
        val component = o.g(this.context)
        TopicSyncProcessor_MembersInjector.injectGson(this, component.gsonProvider.get())
        TopicSyncProcessor_MembersInjector.injectBullhornConfig(this, component.coreConfigProvider.get())
        TopicSyncProcessor_MembersInjector.injectTopicRepository(this, component.topicRepositoryProvider.get())
        TopicSyncProcessor_MembersInjector.injectBullhornSyncApiContract(
            this,
            component.messageCallbackProvider.get()
        )
        TopicSyncProcessor_MembersInjector.injectBullhornChangePublisher(
            this,
            component.changePublisherProvider.get()
        )

        val responseBody = response.body

        if (response.isSuccessful) {
            // Process the successful response
            val jsonResponse: JsonObject? = gson.fromJson(responseBody, JsonObject::class.java)
            if (jsonResponse == null) {
                announceSyncCompleted(extras, TopicSyncStatus.NOT_SYNCED)
                return
            }
            // The same tree is read into the typed wrapper, and the raw tree is also kept so each
            // change's original JSON can be stored.
            val responseWrapper = gson.fromJson(
                jsonResponse,
                UserTopicSyncResponseWrapper::class.java
            )
            processSuccessResponse(responseWrapper, extras, jsonResponse)
        } else {
            // Handle unsuccessful response
            val errorResponse: BullhornErrorResponse? = try { gson.fromJson(responseBody, BullhornErrorResponse::class.java) } catch (e: Exception) { null }
            processErrorResponse(response.errorCode, errorResponse, extras)
        }
    }

    /**
     * Logs the error code and parsed body, then reports NOT_SYNCED; nothing is written to storage.
     */
    private suspend fun processErrorResponse(
        errorType: Int,
        errorResponse: BullhornErrorResponse?,
        extras: HashMap<String, String>?,
    ) {
        logger.debug("from: processErrorResponse requestType:  errorResponse: $errorResponse errorType: $errorType")
        // Handle error response and announce sync failed
        announceSyncCompleted(extras, TopicSyncStatus.NOT_SYNCED)
    }

    /**
     * Reaches processTopicChangeResponse only when the wrapper is non-null, success is true and
     * data is present; every other case, and any exception thrown below, reports NOT_SYNCED.
     */
    private suspend fun processSuccessResponse(
        response: UserTopicSyncResponseWrapper?,
        extras: HashMap<String, String>?,
        responseBlob: JsonObject
    ) {
        try {
            if (response != null && response.success) {
                // Process the successful response body
                val successResponse = response.data

                // Taken as the page size the request asked for, with 100 as the default;
                // processTopicSync compares the received count against it to tell a full page from
                // the last one.
                val pageSize =
                    bullhornConfig.getPreferences(bullhornConfig.context).getInt("topic_sync_size", 100)

                if (successResponse != null) {
                    // Process topic change response
                    processTopicChangeResponse(
                        extras, pageSize, successResponse, responseBlob.getAsJsonObject(
                            "data"
                        )
                    )
                } else {
                    // Handle success but without successful data
                    announceSyncCompleted(extras, TopicSyncStatus.NOT_SYNCED)
                }
            } else {
                // Handle other responses (e.g., failure)
                announceSyncCompleted(extras, TopicSyncStatus.NOT_SYNCED)
            }
        } catch (e: Exception) {
            // This also catches the rethrown database error and a failed not-null check on the
            // next page user id, so those still report NOT_SYNCED.
            logger.error("from: processSuccessResponse requestType ", e)
            announceSyncCompleted(extras, TopicSyncStatus.NOT_SYNCED)
        }
    }

    /**
     * Runs its steps in a fixed order: store the changes, save the pointer, then decide whether to
     * continue or finish.
     */
    private suspend fun processTopicChangeResponse(
        extras: HashMap<String, String>?,
        requestedCount: Int,
        response: UserTopicSyncResponse,
        userTopicSyncResponseBlob: JsonObject
    ) {
        logger.debug("from: processTopicChangeResponse requestType: requestedCount: $requestedCount : userTopicSyncResponseBlob : $userTopicSyncResponseBlob")
        val subscriptionChanges: ArrayList<SubscriptionChange>? = response.changes
        // The raw array is read by the same index as the parsed list, so entry i in both describes
        // the same change.
        val subscriptionChangesBlob = userTopicSyncResponseBlob.getAsJsonArray(
            "changes"
        )
        // Changes are written before the pointer is saved. If the insert fails, the error is logged
        // and rethrown, and the pointer below is not saved.
        processSubscriptionChanges(subscriptionChanges, subscriptionChangesBlob)
        val nextPointer = response.nextPointer
        // Save the sync pointer for the next page
        saveTopicSyncState(bullhornConfig, nextPointer, extras)
        // A missing changes list counts as zero, which always leads to a SYNCED announcement.
        val responseCount: Int = subscriptionChanges?.size ?: 0

        processTopicSync(extras, requestedCount, responseCount)
    }

    /**
     * Decides whether to continue. For example, 100 requested and 40 received reports SYNCED. 100
     * requested and 100 received with an empty stored pointer also reports SYNCED. A requested
     * count of 0 always reports SYNCED.
     */
    private suspend fun processTopicSync(
        extras: HashMap<String, String>?,
        requestedCount: Int,
        responseCount: Int
    ) {
        // The same sync id goes with the next page request, so the final announcement reaches the
        // subscriber that started the run.
        val syncId: String? = extras?.get(SYNC_ID)
        logger.debug("from: saveTopicSyncState syncId: $syncId requestType:")

        // A full page means more topics may be pending, otherwise the sync is complete
        if (responseCount != 0 && requestedCount != 0 && responseCount >= requestedCount) {
            // Fails if the bullhorn contract was never initialized
            val userId = BullhornCore.dependencies!!.getUserId()
            // A full page with a stored next pointer requests the next page without announcing
            // completion. For example, with 100 requested and 100 received, no SYNCED status is set here.
            val topicPointer = bullhornConfig.getPreferences(bullhornConfig.context)
                .getString("topic_sync_pointer", null) ?: ""
            // This reads the pointer just saved, or the older stored one if saveTopicSyncState
            // skipped the save. apply has already updated the in-memory preferences.
            if (!TextUtils.isEmpty(topicPointer)) {
                // Fetch more topics if available
                BullhornNetworkRepository.getInstance().getUserTopics(
                    context,
                    syncId,
                    userId,
                    bullhornConfig
                )
                return
            }
        }
        announceSyncCompleted(
            extras,
            TopicSyncStatus.SYNCED
        )
    }

    /**
     * Sorts each change by its operation type into topics to upsert and records to unsubscribe,
     * then writes both sets in one repository call.
     */
    private suspend fun processSubscriptionChanges(
        subscriptionChanges: ArrayList<SubscriptionChange>?,
        subscriptionChangesBlob: JsonArray?
    ) {

        logger.debug("from: processSubscriptionChanges  subscriptionChanges: $subscriptionChanges")
        // Keyed by topic id, so if the same id is subscribed twice in one page, only the later
        // change is kept.
        val topicEntities: HashMap<String, TopicEntity> = HashMap()
        val topicsToUnsubscribe = ArrayList<TopicSubscriptionOperationEntity>()
        subscriptionChanges?.forEachIndexed { index: Int, subscriptionChange: SubscriptionChange ->
            when (SubscriptionChangeOperationType.from(
                subscriptionChanges[index].type
            )
            ) {
                SubscriptionChangeOperationType.SUBSCRIBED -> {
                    // A SUBSCRIBED change without a topic object is skipped.
                    subscriptionChange.getTopic()?.let {

                        // The pointers start null and the restore flag at 0; data holds the raw
                        // JSON of this change, and a missing changes array fails the not-null
                        // check and aborts the whole page.
                        val topicEntity = TopicEntity(
                            topicId = it.id,
                            subSystemType = it.ownerSubsystem,
                            messageStorageType = it.storage?.type,
                            messageStorageAddress = gson.toJson(
                                it.storage
                            ),
                            topicMetadata = gson.toJson(it.metadata),
                            createdTimeStamp = it.createdDate,
                            updateTimeStamp = subscriptionChange.date,
                            oldestPointer = null,
                            latestPointer = null,
                            topicFlags = it.flags,
                            topicSubscriptionStatus = subscriptionChange.type,
                            lastMessageSyncTime = 0L,
                            isRestoreSyncCompleted = 0,
                            messageExpiry = if (it.messageExpiry == Long.MAX_VALUE || (it.createdDate + it.messageExpiry < 0)) {
                                // A Long.MAX_VALUE offset, or a sum that wraps negative, is stored
                                // as Long.MAX_VALUE. For example, created at 1000 with an expiry
                                // of 500 gives 1500.
                                Long.MAX_VALUE
                            } else {
                                it.createdDate + it.messageExpiry
                            },
                            singleUse = it.singleUse,
                            data = gson.toJson(
                                subscriptionChangesBlob!!.get(
                                    index
                                )
                            )
                        )
                        logger.debug("pushing topicEntity for ${it.id} in DB  " + gson.toJson(topicEntity))
                        topicEntities[it.id] = topicEntity

                    }
                }

                // UNKNOWN types are handled exactly like UNSUBSCRIBED and produce an
                // unsubscription record.
                SubscriptionChangeOperationType.UNSUBSCRIBED,
                SubscriptionChangeOperationType.UNKNOWN -> {
                    logger.debug("from: processTopicSubscriptionOps : blob for $index: ${gson.toJson(subscriptionChangesBlob!!.get(index))}, id: ${subscriptionChange.getId()}")
                    // A change without an id is logged but produces no record.
                    subscriptionChange.getId()?.let {
                        val topicOperationToDelete = TopicSubscriptionOperationEntity(
                            topicId = it,
                            topicSubscriptionStatus = subscriptionChange.type,
                            data = gson.toJson(subscriptionChangesBlob.get(index))
                        )
                        topicsToUnsubscribe.add(topicOperationToDelete)
                    }
                }
            }
        }

        val pushCount = topicEntities.size
        val dropCount = topicsToUnsubscribe.size

        // The repository is not called when the page held no usable changes.
        if (pushCount > 0 || dropCount > 0) {
            topicRepository.logger.debug("from: fetchAndInsert")
            try {
                topicRepository.topicDao.updateTopicSubscriptions(topicEntities, topicsToUnsubscribe)
            } catch (e: Exception) {
                topicRepository.logger.error(" exception during inserting data in topic ", e)
                throw e
            }
        }
    }

    /**
     * Moves the stored pointer forward only when the reply belongs to the pointer currently
     * stored, and does so under BullhornCore's lock.
     */
    private fun saveTopicSyncState(
        bullhornConfig: BullhornConfigStore,
        nextPointer: String?,
        extras: HashMap<String, String>?
    ) {
        logger.debug("from: saveTopicSyncState nextPointer: $nextPointer")
        // Save the next pointer only when the request's pointer matches the stored one
        synchronized(BullhornCore.getInstance().lock) {
            // The pointer is saved when there are no extras, or no request pointer, or the request
            // pointer matches the stored one case-sensitively. For example, request "p1" with
            // stored "p1" saves, while request "p1" with stored "p2" or null keeps the stored
            // value.
            if (extras == null || extras.get(TOPIC_POINTER) == null ||
                extras.get(TOPIC_POINTER).equals(
                    bullhornConfig.getPreferences(bullhornConfig.context)
                        .getString("topic_sync_pointer", null),
                    false
                )
            ) {
                // apply updates memory at once and writes to disk in the background, so the read
                // in processTopicSync already sees the new value.
                bullhornConfig.getPreferences(bullhornConfig.context).edit()
                    .putString("topic_sync_pointer", nextPointer).apply()
            } else {
                logger.debug(
                    "TOPIC_POINTER " + extras.get(
                        TOPIC_POINTER
                    ) + " pointer is not equal to saved pointer  " +
                            bullhornConfig.getPreferences(bullhornConfig.context)
                                .getString("topic_sync_pointer", null)
                )
            }
        }
    }

    /**
     * Only logs the request id.
     */
    public suspend fun onSyncCompleted(requestId: String?) {
        logger.debug("from: onSyncCompleted requestId: $requestId")
    }

    /**
     * Records the status in shared memory storage even when there is no sync id, and publishes
     * only when a subscriber is registered for that id.
     */
    private suspend fun announceSyncCompleted(
        extras: HashMap<String, String>?,
        topicSyncStatus: TopicSyncStatus
    ) {

        val syncId = extras?.get(SYNC_ID)

        BullhornSingletonInAtomicMemoryStorage.setTopicSyncStatus(topicSyncStatus)
        // Notify change publisher about sync completion

        if (syncId != null) {
            val subscriberUuids = ArrayList<String>()

            // The lookup happens under the channel lock, and only the first element of the stored
            // entry is used as the context.
            val subscriberContext = synchronized(ChannelOperation.lock) {
                ChannelOperation.topicSubscribers.get(syncId)?.first
            }
            // Only a SyncCompletedContext whose type is SYNC_COMPLETED is notified, so the list
            // holds either nothing or just the sync id.
            if (subscriberContext is SyncCompletedContext) {
                val syncCompletedContext: SubscriberContext = subscriberContext
                if (
                    syncCompletedContext.type === SubscriberType.SYNC_COMPLETED &&
                    syncCompletedContext.type === SubscriberType.SYNC_COMPLETED
                ) {
                    subscriberUuids.add(syncId)
                }
            }
            logger.debug("topic sync result published : $subscriberUuids")
            if (subscriberUuids.isNotEmpty()) {
                // The published flag is true only for SYNCED, and any other status publishes
                // false.
                bullhornChangePublisher.publishSyncResult(subscriberUuids, topicSyncStatus == TopicSyncStatus.SYNCED)
            }
        }
    }


}
