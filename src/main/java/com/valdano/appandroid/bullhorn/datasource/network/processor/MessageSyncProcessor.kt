/*
 * Handles the server's reply to a message sync request. On success the body is parsed twice: once
 * as a raw JsonObject, and once into typed wrappers. Each topic's messages and pointers are then
 * written through the message DAO, after which the code either tells sync subscribers the sync is
 * complete or requests the next page. Request details travel in the extras map under the companion
 * keys and are read back to choose the mode, type, batch size and status id. processResponse must
 * run first on each call, because it fills the context and dependency fields that every later
 * method reads. Error replies and caught exceptions end in announceSyncCompleted with success
 * false.
 */
package com.valdano.appandroid.bullhorn.datasource.network.processor

import com.valdano.utility.logger.getModuleLogger
import android.content.Context
import android.text.TextUtils
import com.valdano.bullhorn.api.core.BullhornCore
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.appandroid.bullhorn.communicator.publisher.BullhornChangePublisher
import com.valdano.appandroid.bullhorn.datasource.database.entities.MessageDataStoreEntity
import com.valdano.appandroid.bullhorn.datasource.memory.BullhornSingletonInAtomicMemoryStorage
import com.valdano.appandroid.bullhorn.datasource.network.model.message.TopicOperations
import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.GlobalSyncPointer
import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.MailboxSyncPointer
import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.PagePointer
import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.SyncPointer
import com.valdano.appandroid.bullhorn.datasource.network.response.BullhornErrorResponse
import com.valdano.appandroid.bullhorn.datasource.network.response.BullhornResponse
import com.valdano.appandroid.bullhorn.datasource.network.response.message.MessageSyncResponse
import com.valdano.appandroid.bullhorn.datasource.network.response.message.MessageSyncResponseWrapper
import com.valdano.appandroid.bullhorn.injection.module.MessageSyncProcessorProvider
import com.valdano.appandroid.bullhorn.repository.BullhornNetworkRepository
import com.valdano.appandroid.bullhorn.repository.MessageRepository
import com.valdano.appandroid.bullhorn.utility.BullhornUtils
import com.valdano.bullhorn.api.ErrorCode
import com.valdano.bullhorn.api.communicator.channel.ChannelOperation
import com.valdano.bullhorn.api.communicator.subscriber.SubscriberType
import com.valdano.bullhorn.api.communicator.subscriber.context.SubscriberContext
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore
import com.valdano.bullhorn.api.datasource.database.entities.MessageEntity
import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageStorageType
import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageSyncStatus
import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageSyncType
import com.valdano.bullhorn.api.datasource.network.model.message.enums.SubsystemType
import com.valdano.bullhorn.api.datasource.network.response.ErrorData
import com.valdano.bullhorn.api.datasource.sync.SyncMode
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.network.base.response.ParsedResponse
import dagger.Lazy
import dagger.internal.DoubleCheck
import javax.inject.Inject

/**
 * Every processResponse call overwrites the context and dependency fields below, so they reflect
 * the most recent call on this instance.
 */
class MessageSyncProcessor {

    /**
     * Set only by processResponse and later passed to the network repository when another page is
     * requested; reading it before any processResponse call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context


    /**
     * Built on first use, so an instance that never logs never creates a logger.
     */
    val logger by lazy {
        getModuleLogger(BullhornLogger::class, null)
    }

    /**
     * Although these fields are marked for injection, processResponse reassigns each of them from
     * the component before any use, so they hold values even if no injection took place.
     */
    @Inject
    lateinit var gson: Gson


    @Inject
    lateinit var coreConfig: BullhornConfigStore

    @Inject
    lateinit var messageRepository: MessageRepository

    @Inject
    lateinit var bullhornChangePublisher: BullhornChangePublisher

    /**
     * Wrapped in Lazy so the tracker is only fetched when an app instruction event is actually
     * logged.
     */
    @Inject
    lateinit var analyticsManagerContract : Lazy<AnalyticsTracker>

    /**
     * Entry point for one network reply. Successful replies go to processSuccessResponse, and all
     * other replies go to processErrorResponse. If a successful body parses to a null JsonObject,
     * which Gson returns for an empty body, the sync is announced as completed with success true.
     */
    suspend fun processResponse(
        context: Context, response: ParsedResponse, extras: HashMap<String, String>?
    ) {
        this.context = context
        // All dependencies come from this component, and they must be assigned before parsing
        // because gson is used on the very next branch.
        val component = androidx.compose.foundation.text.o.g(this.context)
        this.gson = component.gsonProvider.get()
        this.coreConfig = component.coreConfigProvider.get()
        this.messageRepository = component.messageRepositoryProvider.get()
        this.bullhornChangePublisher = component.changePublisherProvider.get()
        // DoubleCheck.lazy builds the tracker at most once for this Lazy, on the first get call.
        this.analyticsManagerContract = DoubleCheck.lazy(component.analyticsManagerContractProvider)
        if (response.isSuccessful) {
            // The body is parsed to a tree first so that each operation's raw JSON can be stored
            // next to the typed model built from the same tree.
            val jsonObject =
                gson.fromJson<JsonObject>(
                    response.body, JsonObject::class.java
                )
            // The raw blob is passed along with the typed wrapper so processMessages can copy
            // operation i's original JSON by position.
            jsonObject?.let { messageSyncResponseBlob ->
                val messageSyncResponseWrapper =
                    gson.fromJson<MessageSyncResponseWrapper>(
                        messageSyncResponseBlob, MessageSyncResponseWrapper::class.java
                    )
                processSuccessResponse(
                    messageSyncResponseWrapper, extras, messageSyncResponseBlob
                )
            } ?: announceSyncCompleted(extras, true)
        } else {
            // Any parse failure of the error body becomes null, so a non-JSON error body still
            // reaches processErrorResponse.
            val errorResponse = try { gson.fromJson<BullhornErrorResponse>(
                response.body, BullhornErrorResponse::class.java
            ) } catch (e: Exception) { null }
            processErrorResponse(response.errorCode, errorResponse, extras)
        }
    }

    /**
     * Everything after this point runs inside one try block: the DAO write, the next-page request,
     * and the uninitialised-core check in processMessageSync. Any exception is logged and reported
     * to subscribers as a failed completion.
     */
    private suspend fun processSuccessResponse(
        response: MessageSyncResponseWrapper?, extras: HashMap<String, String>?, responseBlob: JsonObject

    ) {
        logger.debug("from: processSuccessResponse requestType: $response")
        try {

            // A missing wrapper, success false, or absent data all end the sync here and are
            // reported as successful, with no rows written.
            if (response == null || !response.success || response.data == null) {
                announceSyncCompleted(extras, true)
                return
            }
            // Batch size depends on the subsystem type in extras. It serves both as the per-topic
            // threshold for deciding whether more messages remain and as the count passed on for
            // the next page.
            val batchSize = BullhornUtils.getMessageSyncBatchSize(extras?.get(SUBSYSTEM_TYPE), coreConfig, gson)

            var syncId: String? = null
            var messageSyncStatusId: Int? = null
            var messageSyncType: MessageSyncType = MessageSyncType.UNKNOWN
            var syncMode = SyncMode.UNKNOWN
            var requestFlags: Set<String> = HashSet()
            if (extras != null) {
                val syncModeValue = extras[SYNC_MODE]

                // A missing or unrecognised mode string becomes UNKNOWN. In that case
                // triggerSyncCallForMessageDownload later returns without making a request.
                syncMode = SyncMode.values().firstOrNull {
                    it.value == syncModeValue
                } ?: SyncMode.UNKNOWN

                messageSyncType = MessageSyncType.from(extras[MESSAGE_SYNC_TYPE])

                val syncRequestFlags = extras[SYNC_REQUEST_FLAGS]
                if (syncRequestFlags != null) {
                    // Flags are stored in extras as a JSON string array, so a TypeToken is needed
                    // to keep the generic set type. Malformed JSON throws and is caught below as a
                    // failed sync.
                    val message: java.lang.reflect.Type? = object : TypeToken<HashSet<String?>?>() {}.type
                    requestFlags = gson.fromJson(syncRequestFlags, message)
                }
                syncId = extras[SYNC_ID]
                val messageSyncStatusIdString = extras[MESSAGE_SYNC_STATUS_ID]

                // A non-numeric status id becomes null, which later makes processMessageSync
                // announce completion instead of requesting another page.
                messageSyncStatusId = messageSyncStatusIdString?.toIntOrNull()
            }

            // response.data is known to be non-null here because of the early return above. The
            // raw "data" object is passed so its "operations" array lines up with
            // response.data.operations.
            processMessageSyncResponse(
                syncId,
                messageSyncStatusId,
                messageSyncType,
                syncMode,
                requestFlags,
                batchSize,
                response.data,
                extras,
                responseBlob.getAsJsonObject("data")
            )

        } catch (e: Exception) {
            logger.error("from: processSuccessResponse requestType ", e)
            announceSyncCompleted(extras, false)
        }
    }

    /**
     * Collects rows for every topic into three lists and writes them all in one saveAll call.
     * Topic index k in operations is paired with element k of the raw array, and operation i
     * within a topic with raw element i, so both lists must share the server's order.
     */
    private suspend fun processMessages(
        operations: List<TopicOperations>?,
        batchSize: Int,
        messageSyncType: MessageSyncType,
        operatoinJsonArray: JsonArray?
    ) {
        val messageEntities: MutableList<MessageEntity> = ArrayList()
        val messageDataStoreEntities: MutableList<MessageDataStoreEntity> = ArrayList()
        val topicUpdateForMessages: MutableList<TopicUpdateForMessage> = ArrayList()
        operations?.forEachIndexed { index, topicOperation ->
            val topicId = topicOperation.topicId
            val pointer = topicOperation.pointer
            topicOperation.operations?.let {
                // The raw array is read per topic only when that topic has typed operations; a
                // topic whose operations list is null contributes no message rows and no topic
                // row.
                val jsonArray = operatoinJsonArray!![index].asJsonObject.getAsJsonArray("operations")
                for (i in 0 until it.size) {
                    val operation = it[i]
                    val rowId = operation.serverMessageId
                    // An operation without a server id is skipped together with its raw element,
                    // since i still advances past it.
                    if (rowId == null) {
                        logger.debug(
                            "invalid server messageId ${operation.clientOperationId} ${operation.messageData} ${operation.payload}"
                        )
                        continue
                    }
                    val messageOrigJson = gson.toJson(jsonArray[i])
                    // The row key joins the server id, the topic's oldest pointer and the update
                    // timestamp. For example, id m1, pointer p9 and timestamp 1700 give one key,
                    // and the same message with timestamp 1800 gives a different key, so each
                    // update time gets its own row.
                    val messageId = BullhornUtils.joinWithDelimiter(
                        rowId, pointer.getOldestPointer(), operation.messageUpdateTimeStamp.toString()
                    )
                    val operationType = operation.type
                    val createdTimeStamp = operation.messageCreatedTimeStamp
                    messageEntities.add(
                        MessageEntity(
                            rowKey =  messageId,
                            messageId = rowId,
                            topicId = topicId,
                            messageOperationType = operationType,
                            messageOperationData = operation,
                            createdTimeStamp = createdTimeStamp,
                            updateTimeStamp = operation.messageUpdateTimeStamp,
                            data = null
                        )
                    )
                    // The original JSON goes to a separate store keyed by the server id, which is
                    // why the MessageEntity above is built with data set to null.
                    messageDataStoreEntities.add(
                        MessageDataStoreEntity().apply {
                            this.messageId = rowId
                            this.data = messageOrigJson
                        }
                    )
                }
                // Uses the count of typed operations, skipped ones included. For example, with a
                // batch size of 50, a topic returning 12 operations is SYNCED and one returning 50
                // is IN_PROGRESS.
                val messageStatus = getMessageSyncStatus(
                    it.size, batchSize
                )
                // Only a RESTORE with a short page marks the topic as completed; a SYNC always
                // stores 0.
                val isSyncCompleted =
                    if (messageStatus == MessageSyncStatus.SYNCED.value && messageSyncType == MessageSyncType.RESTORE) 1.toByte() else 0.toByte()
                val oldestPointer = pointer.getOldestPointer()
                val latestPointer = pointer.getLestPointer()
                // Device clock time at processing, not a server time.
                val updateTimeStamp = System.currentTimeMillis()
                // A topic row is added even if every operation in it lacked a server id, because
                // this runs after the loop regardless of skips.
                topicUpdateForMessages.add(
                    TopicUpdateForMessage(
                        topicId,
                        oldestPointer,
                        latestPointer,
                        updateTimeStamp,
                        isSyncCompleted
                    ))
            }
            logger.debug("Got new messages for subsystem ${topicOperation.subsystemType}")
            // Runs for every APP_INSTRUCTION topic, including those whose operations are null; in
            // that case the logged id string is null. Ids are joined with the default ", "
            // separator after blank ones are dropped.
            if (topicOperation.subsystemType == SubsystemType.APP_INSTRUCTION.value){
                val messageIds = topicOperation.operations?.map {
                    it.messageData?.id
                }?.filter {
                    !it.isNullOrBlank()
                }?.joinToString()
                logger.debug("Got new app instruction: $messageIds")
                analyticsManagerContract.get().logEvent(
                    "APP_INSTRUCTIONS",
                    "APP_INSTRUCTION_RECEIVED_FROM_BE",
                    hashMapOf(
                        "APP_INSTRUCTIONS" to messageIds
                    )
                )
            }
        }

        logger.debug("pushing messageEntity $messageEntities and $topicUpdateForMessages")
        // Nothing is written when both lists are empty. The data store list always grows together
        // with the message list, so it needs no separate check. Fresh ArrayList copies are handed
        // to the DAO.
        if (messageEntities.size > 0 || topicUpdateForMessages.size > 0) {
            messageRepository.logger.debug(
                "from : updateMessageAndTopicData messageEntitySize: ${messageEntities.size} and topicSize : ${topicUpdateForMessages.size}"
            )
            messageRepository.messageDao.saveAll(
                ArrayList(messageEntities), ArrayList(topicUpdateForMessages), ArrayList(messageDataStoreEntities)
            )
        }
    }


    /**
     * Messages are persisted before the continuation decision, so any completion notice or
     * next-page request only follows a finished write.
     */
    private suspend fun processMessageSyncResponse(
        syncId: String?,
        messageSyncStatusId: Int?,
        messageSyncType: MessageSyncType,
        syncMode: SyncMode,
        syncRequestFlags: Set<String>?,
        requestedCount: Int,
        response: MessageSyncResponse,
        extras: HashMap<String, String>?,
        messageSyncResponseBlob: JsonObject

    ) {
        logger.debug(
            "from: processMessageSyncResponse requestType: syncId: $syncId messageSyncType: $messageSyncType syncMode: $syncMode syncRequestFlags: ${syncRequestFlags}requestedCount: $requestedCount"
        )
        val operations = response.operations

        // This array is positionally paired with response.operations inside processMessages.
        val operationJsonArray = messageSyncResponseBlob.getAsJsonArray("operations")

        processMessages(operations, requestedCount, messageSyncType, operationJsonArray)


        processMessageSync(
            syncId,
            messageSyncStatusId,
            requestedCount,
            operations,
            syncRequestFlags,
            messageSyncType,
            syncMode,
            extras
        )
    }

    /**
     * Chooses between ending the sync and fetching another page, based on the page pointer built
     * from this reply.
     */
    private suspend fun processMessageSync(
        syncId: String?,
        messageSyncStatusId: Int?,
        requestedCount: Int,
        operations: List<TopicOperations>?,
        syncRequestFlags: Set<String>?,
        messageSyncType: MessageSyncType,
        syncMode: SyncMode,
        extras: HashMap<String, String>?
    ) {
        val pagePointer = constructPagePointerForSync(
            requestedCount,
            operations,
            syncId,
            messageSyncType,
            syncMode
        )
        logger.debug("from: processMessageSync pagePointer $pagePointer")

        // the bullhorn contract has to be initialised before a sync is continued
        if (BullhornCore.dependencies == null) {
            throw UninitializedPropertyAccessException("lateinit property bullhornContract has not been initialized")
        }

        val userId = BullhornCore.dependencies!!.getUserId().orEmpty()
        // The sync ends here when any of these hold: the user id is empty, the status id is
        // missing or non-numeric, there is no pointer or it has neither a date nor pointers, or
        // the mode is SINGLE_STEP. Otherwise another page is requested.
        if (
            userId.isEmpty() || messageSyncStatusId == null || pagePointer == null || (
                    pagePointer.syncDate == null && pagePointer.pointers == null
                    ) ||

            syncMode == SyncMode.SINGLE_STEP
        ) {
            // Only the first topic's subsystem type is recorded, and only for the log line.
            var sub : String? = null
            operations?.let { subsystems ->
                subsystems.takeIf {
                    it.isNotEmpty()
                }?.get(0)?.let {
                    sub = it.subsystemType
                }
            }
            logger.debug("Announcing sync completed for subsystemType $sub")
            // The callback runs only when announceSyncCompleted finds a SYNC_COMPLETED subscriber
            // for the sync id; it then receives that id as it. Only the first APP_INSTRUCTION
            // topic is reported.
            announceSyncCompleted(extras, true) {
                var filteredOperations = operations?.filter {
                    it.subsystemType == SubsystemType.APP_INSTRUCTION.value
                }
                // An empty filtered list is replaced with null so that get(0) is never called on
                // an empty list.
                if (filteredOperations?.isEmpty() == true){
                    filteredOperations = null
                }
                filteredOperations?.get(0)?.let {operation ->
                    logger.debug("Gave callback for app instruction sync completed to Sync id $it")
                    analyticsManagerContract.get().logEvent(
                        "APP_INSTRUCTIONS",
                        "APP_INSTRUCTION_SUBSCRIPTION_NOTIFIED",
                        hashMapOf(
                            "SYNC_ID" to it,
                            "APP_INSTRUCTIONS_COUNT" to  operation.operations?.size,
                            "APP_INSTRUCTIONS_POINTER" to operation.pointer
                        )
                    )
                }
            }
        } else {
            // This is the only path that leads to a further page request for the same sync.
            triggerSyncCallForMessageDownload(
                userId,
                syncId,
                messageSyncStatusId,
                pagePointer,
                syncRequestFlags,
                messageSyncType,
                syncMode,
                extras
            )
        }
    }

    /**
     * Returns pointers only for MAILBOX and GLOBAL topics whose page was full. Null operations
     * give PagePointer(null, null), which processMessageSync treats as finished. A non-null list
     * in which no topic had a full page returns null. Pending subsystem types also get their
     * subscribers notified here.
     */
    private fun constructPagePointerForSync(
        requestedCount: Int,
        operations: List<TopicOperations>?,
        syncId: String?,
        messageSyncType: MessageSyncType,
        syncMode: SyncMode
    ): PagePointer? {
        val pagePointer = PagePointer(null, null)
        operations?.let {
            val pointers: HashMap<String, SyncPointer> = HashMap()
            val pendingSubsystemSyncSet: MutableSet<String> = HashSet()
            val pendingMailboxSubsystemTypeSet: MutableSet<SubsystemType> = HashSet()
            val completedMailboxSubsystemTypeSet: MutableSet<SubsystemType> = HashSet()
            for (topicOperation in it) {
                val subsystemType = SubsystemType.from(topicOperation.subsystemType)
                val storageType = MessageStorageType.from(topicOperation.pointer.type)
                // Topics with any other storage type add nothing to the pointer map or to either
                // subsystem set.
                when (storageType) {
                    MessageStorageType.MAILBOX, MessageStorageType.GLOBAL -> {
                        val size = topicOperation.operations?.size ?: 0
                        // A full page means more messages may exist, so that topic's pointer is
                        // kept for the next request. For example, with 50 requested, a topic with
                        // 50 is kept and a topic with 20 is pending. SINGLE_STEP treats every
                        // topic as pending.
                        if (size < requestedCount || syncMode == SyncMode.SINGLE_STEP) {
                            pendingSubsystemSyncSet.add(topicOperation.topicId)
                            pendingMailboxSubsystemTypeSet.add(subsystemType)
                        } else {
                            completedMailboxSubsystemTypeSet.add(subsystemType)
                            // Keyed by topic id, so a repeated topic id keeps only the pointer
                            // from its last occurrence.
                            pointers[topicOperation.topicId] =
                                when (storageType) {
                                    MessageStorageType.MAILBOX -> MailboxSyncPointer(
                                        topicOperation.pointer.getLestPointer(),
                                        topicOperation.pointer.getOldestPointer()
                                    )
                                    MessageStorageType.GLOBAL -> GlobalSyncPointer(
                                        topicOperation.pointer.getLestPointer(),
                                        topicOperation.pointer.getOldestPointer()
                                    )
                                    else -> throw IllegalStateException("this app version does not support $storageType")
                                }
                        }
                    }
                    else -> {
                        // other storage types are skipped
                        continue
                    }
                }
            }

            if (pointers.size > 0) {
                pagePointer.pointers = pointers
            }

            // A subsystem type with any topic still paging is removed from the pending set. For
            // example, if subsystem X has topic A full and topic B short, X is not notified yet.
            for (completedSubsystemType in completedMailboxSubsystemTypeSet) {
                pendingMailboxSubsystemTypeSet.remove(completedSubsystemType)
            }

            val subscribersToNotify = ArrayList<String>()
            //Stop notification of sync if there are messages yet to be downloaded.
            if (syncId != null) {
                for (subsystem in pendingSubsystemSyncSet) {
                    val listenerContext = synchronized(ChannelOperation.lock) {
                        ChannelOperation.topicSubscribers[syncId]?.first
                    }
                    if (listenerContext is SubscriberContext) {
                        if (listenerContext.type != SubscriberType.SYNC_COMPLETED) continue
                    }
                }
                // Each pending subsystem type is handed to findSubscriberType along with
                // subscribersToNotify, which collects the subscribers to notify.
                for (syncModeValue in pendingMailboxSubsystemTypeSet) {
                    BullhornChangePublisher.findSubscriberType(
                        syncId,
                        messageSyncType,
                        syncMode,
                        syncModeValue,
                        subscribersToNotify
                    )
                }
            }

            // Collected subscribers are told the sync succeeded, even while other topics are still
            // paging.
            if (subscribersToNotify.isNotEmpty()) {
                bullhornChangePublisher.publishSyncResult(
                    subscribersToNotify, true
                )
            }
            // syncDate is never set in this method, so null is returned exactly when no topic kept
            // a pointer.
            if (pagePointer.syncDate == null && (pagePointer.pointers?.size ?: 0) == 0) {
                return null
            }
        }
        return pagePointer
    }

    /**
     * The error code and parsed body are only logged; every error reply is reported to subscribers
     * as a failed completion.
     */
    private suspend fun processErrorResponse(
        errorType: Int,
        errorResponse: BullhornErrorResponse?,
        extras: HashMap<String, String>?
    ) {
        logger.info(
            "from: processErrorResponse requestType: errorResponse: $errorResponse errorType: $errorType"
        )
        announceSyncCompleted(extras, false)

    }

    suspend fun onSyncCompleted(requestId: String){

    }

    /**
     * Equal counts give IN_PROGRESS, because a full page may have more messages behind it.
     */
    private fun getMessageSyncStatus(
        responseCountOfMessageForTopic: Int, requestedCount: Int
    ): Int {
        val messageSyncStatus =
            if (responseCountOfMessageForTopic < requestedCount) MessageSyncStatus.SYNCED.value else MessageSyncStatus.IN_PROGRESS.value
        return messageSyncStatus
    }

    /**
     * Only FULL_SYNC mode with a RESTORE or SYNC type issues a request. Every other combination
     * returns without requesting a page or announcing completion.
     */
    private suspend fun triggerSyncCallForMessageDownload(
        userId: String,
        syncId: String?,
        messageSyncStatusId: Int,
        pagePointer: PagePointer?,
        syncRequestFlags: Set<String>?,
        messageSyncType: MessageSyncType,
        syncMode: SyncMode,
        extras: HashMap<String, String>?
    ) {
        // The subsystem type is read from extras, not from the reply's operations.
        val subsystemType = SubsystemType.from(extras?.get(SUBSYSTEM_TYPE))
        logger.debug(
            "from: triggerSyncCallForMessageDownload pagePointer: $pagePointer syncMode: $syncMode"
        )

        when (syncMode) {
            SyncMode.FULL_SYNC -> {
                when (messageSyncType) {
                    MessageSyncType.RESTORE -> {
                        // Passes forward the same status id, sync id, mode, flags and new page
                        // pointer for the next page.
                        BullhornNetworkRepository.getInstance().restoreMessageRequest(
                            messageSyncStatusId,
                            context,
                            gson,
                            pagePointer,
                            coreConfig,
                        subsystemType,
                            syncMode,
                            syncId,
                            userId,
                            syncRequestFlags.orEmpty()
                        )
                    }

                    MessageSyncType.SYNC -> {
                        val repository = BullhornNetworkRepository.getInstance()
                        // provide fresh processors to the repository before syncing
                        val module = androidx.work.impl.b()
                        val messageSyncProcessorProvider = DoubleCheck.provider(MessageSyncProcessorProvider(module))
                        val topicSyncProcessorProvider = DoubleCheck.provider(androidx.work.impl.d(module))
                        // These assignments replace whatever processors this repository instance
                        // held before.
                        repository.messageSyncProcessor = messageSyncProcessorProvider.get()
                        repository.topicSyncProcessor = topicSyncProcessorProvider.get()
                        // When the kill switch preference is true, no request is made and
                        // subscribers are told the sync failed.
                        if (!coreConfig.getPreferences(coreConfig.context).getBoolean("bullhorn_kill_switch_enabled", false)) {
                            // When reached from processMessageSync, userId is already non-empty,
                            // because an empty id ends the sync there.
                            if (!TextUtils.isEmpty(userId)) {
                                repository.syncMessagesRequest(
                                    messageSyncStatusId,
                                    context,
                                    gson,
                                    pagePointer,
                                    coreConfig,
                                    subsystemType,
                                    syncMode,
                                    syncId,
                                    userId,
                                    syncRequestFlags.orEmpty()
                                )
                            } else {
                                BullhornResponse<Any?>(false, null, null)
                            }
                        } else {
                            BullhornResponse<Any?>(
                                false,
                                null,
                                ErrorData(ErrorCode.BULLHORN_KILL_SWITCH_APPLIED.code)
                            )
                            announceSyncCompleted(extras, false)
                        }
                        return
                    }
                    else -> {
                       return
                    }
                }
            }
            else -> {
                return
            }
        }
    }


    /**
     * Marks the status id as SYNCED in shared memory whatever syncSuccess is. A numeric id is used
     * as the key directly: "42" becomes 42, and a non-numeric one uses its hashCode. A result is
     * published only when the subscriber stored under the sync id has type SYNC_COMPLETED, so the
     * list holds at most that one id. The callback runs only after that publish.
     */
    private suspend fun announceSyncCompleted(
        extras: HashMap<String, String>?, syncSuccess: Boolean, callback: ((String) -> Unit)? = null
    ) {
        var syncId: String? = null
        var messageSyncStatusId: String? = null
        if (extras != null) {
            syncId = extras[SYNC_ID]
            messageSyncStatusId = extras[MESSAGE_SYNC_STATUS_ID]
        }
        logger.debug("from: announceSyncCompleted syncId : $syncId and messageSyncStatusId : $messageSyncStatusId ")
        messageSyncStatusId?.let { statusId ->
            val messageSyncStatus = MessageSyncStatus.SYNCED
            BullhornSingletonInAtomicMemoryStorage.messageSyncStatuses.put(
                statusId.toIntOrNull() ?: statusId.hashCode(),
                messageSyncStatus
            )
        }
        syncId?.let { syncId ->
            val filteredTopicIdSet: ArrayList<String> = ArrayList()
            // The lock shared with ChannelOperation is held only for the map lookup, not while
            // publishing.
            val syncedListener = synchronized(ChannelOperation.lock) {
                ChannelOperation.topicSubscribers[syncId]?.first
            }
            if ((syncedListener as? SubscriberContext)?.type == SubscriberType.SYNC_COMPLETED) {
                filteredTopicIdSet.add(syncId)
            }
            if (filteredTopicIdSet.isNotEmpty()) {
                bullhornChangePublisher.publishSyncResult(filteredTopicIdSet, syncSuccess)

                callback?.invoke(syncId)
            }
        }
    }

    /**
     * Keys of the extras map; they must match the keys used by the code that builds the sync
     * request.
     */
    companion object {
        const val SYNC_ID = "message_sync_id"
        const val MESSAGE_SYNC_STATUS_ID = "message_sync_status_id"
        const val MESSAGE_SYNC_TYPE = "messageSyncType"
        const val SYNC_MODE = "syncMode"
        const val SYNC_REQUEST_FLAGS = "syncRequestFlags"
        const val SUBSYSTEM_TYPE = "subsytem_type"
    }
}
