/*
 * Accepts message operations from registered subsystems, checks them, stores them in an upload
 * queue and uploads that queue to the server in batches. sendMessageAsync validates under
 * acceptUploadMessageMutex, enqueues one PublishedOperations, reports the client-side result
 * through the subsystem callback, then starts dispatch through the subsystem's strategy or
 * sendMessage directly. sendMessage, under dispatchMessageMutex, first delivers pending entries of
 * the failed queue and then calls dispatchMessageToServer, which recurses batch by batch until the
 * queue is empty or a failure cannot be recorded. Failed uploads become UploadMessageResponse
 * entries in the failed queue before their batch is removed. Both mutexes live in the companion
 * object, so every instance shares them.
 */
package com.valdano.appandroid.bullhorn.messageCourier.dispatcher

import com.valdano.utility.logger.getModuleLogger
import android.content.Context

import com.valdano.bullhorn.api.core.BullhornCore
import com.google.android.gms.measurement.internal.T1
import com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao
import com.valdano.appandroid.bullhorn.datasource.network.model.message.PublishedOperations
import com.valdano.appandroid.bullhorn.datasource.network.model.message.enums.MessageOperationStatus
import com.valdano.appandroid.bullhorn.datasource.network.model.message.enums.SyncRequestFlags
import com.valdano.appandroid.bullhorn.datasource.network.response.BullhornResponse
import com.valdano.appandroid.bullhorn.datasource.network.response.message.MessageSyncResponse
import com.valdano.appandroid.bullhorn.exception.PrerequisiteFailedException
import com.valdano.appandroid.bullhorn.exception.UploadMessageException
import com.valdano.appandroid.bullhorn.injection.module.ApplicationContextHolder
import com.valdano.appandroid.bullhorn.injection.module.CoreConfigProvider
import com.valdano.appandroid.bullhorn.injection.module.UploadMessageQueueProvider
import com.valdano.appandroid.bullhorn.messageCourier.MessageDispatcherState
import com.valdano.appandroid.bullhorn.messageCourier.contract.MessageDispatcherContract
import com.valdano.appandroid.bullhorn.messageCourier.contract.MessageQueueContract
import com.valdano.appandroid.bullhorn.messageCourier.contract.SubSystemRegistrationContract
import com.valdano.appandroid.bullhorn.repository.BullhornNetworkRepository
import com.valdano.appandroid.bullhorn.utility.BullhornUtils
import com.valdano.appandroid.genericcodeutility.pool.CoroutinePoolAllocator
import com.valdano.bullhorn.api.ErrorCode
import com.valdano.bullhorn.api.communicator.subscriber.SubscriberPayload
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore
import com.valdano.bullhorn.api.datasource.network.model.message.enums.SubsystemType
import com.valdano.bullhorn.api.datasource.network.model.message.operation.MessageOperation
import com.valdano.bullhorn.api.datasource.network.model.message.subsystemSpecificId.SubsystemSpecificId
import com.valdano.bullhorn.api.datasource.network.response.ErrorData
import com.valdano.bullhorn.api.messageCourier.dispatcher.UploadMessageErrorResponse
import com.valdano.bullhorn.api.messageCourier.dispatcher.UploadMessageResponse
import com.valdano.bullhorn.api.messageCourier.dispatcher.UploadMessageState
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valdano.utility.logger.Logger

import dagger.internal.DoubleCheck

import java.io.IOException
import java.util.HashMap
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * MessageDispatcher is capable of providing APIs to do following operation
 * 1. add single and multiple operation
 * 2. dispatch operations locally and remotely
 */
class MessageDispatcher internal constructor(
    private var context: Context,
    private var subSystemRegistrationContract: SubSystemRegistrationContract,
    val topicDao: TopicDao
) : MessageDispatcherContract {
    /**
     * Holds UploadMessageResponse entries still to be delivered; provideFailureCallbackToSubsystem
     * reads the whole queue each pass and re-appends entries whose subsystem has no callback.
     */
    @Inject
    lateinit var failedMessageQueueContract: MessageQueueContract<UploadMessageResponse>

    /**
     * Accepted PublishedOperations awaiting upload; the code reads with getTopEntries(n) and later
     * drops with removeMessage(n), so both must address the same head entries.
     */
    @Inject
    lateinit var uploadMessageQueueContract: MessageQueueContract<PublishedOperations>

    /**
     * Passed unchanged to the network repository on every upload.
     */
    @Inject
    lateinit var coreConfig: BullhornConfigStore

    private val logger: Logger by lazy {
        getModuleLogger(BullhornLogger::class, null)
    }
    /**
     * When IN_PROGRESS, dispatchMessageToServer returns without uploading; this class sets it to
     * IDLE at construction and after an unrecorded failure, and to COMPLETED when the queue is
     * empty.
     */
    private lateinit var messageDispatcherState: MessageDispatcherState

    /**
     * Fills the three lateinit dependencies from an ApplicationContextHolder wrapping context; any
     * member touching them before this runs would throw UninitializedPropertyAccessException.
     */
    init {
        val module = ApplicationContextHolder(context)
        // DoubleCheck.provider memoizes, so get() returns a single instance per provider; each is
        // called once here.
        val failedMessageQueueProvider = DoubleCheck.provider(T1(module))
        val uploadMessageQueueProvider = DoubleCheck.provider(UploadMessageQueueProvider(module))
        val coreConfigProvider = DoubleCheck.provider(CoreConfigProvider(module))
        MessageDispatcher_MembersInjector.injectFailedMessageQueueContract(this, failedMessageQueueProvider.get())
        MessageDispatcher_MembersInjector.injectUploadMessageQueueContract(this, uploadMessageQueueProvider.get())
        MessageDispatcher_MembersInjector.injectCoreConfig(this, coreConfigProvider.get())
        // Starts IDLE so the first dispatchMessageToServer call is not skipped.
        setMessageDispatcherState(MessageDispatcherState.IDLE)
    }

    /**
     * Only schedules work through sendMessage and returns before any upload happens.
     */
    override fun dispatchMessageFromQueue() {
        sendMessage()
    }

    /**
     * deferredResult is invoked only on the error paths; success is reported through the subsystem
     * callback instead. The early returns leave the whole background block, so they also skip
     * dispatchMessageViaStrategy, while the two catch branches fall through to it; withLock
     * releases the mutex on those returns.
     */
    override suspend fun sendMessageAsync(
        subsystem: SubsystemType,
        sender: SubsystemSpecificId,
        operations: List<MessageOperation>,
        deferredResult: (SubscriberPayload) -> Unit
    ) {
        // Runs on the serial background pool, so calls are processed in submission order.
        CoroutinePoolAllocator.runInBackgroundSerial {
            logger.debug("from: sendMessageAsync subsystem: $subsystem operations: $operations, thread name ${Thread.currentThread().name}")
            acceptUploadMessageMutex.withLock {
                logger.debug("from: sendMessageAsync  Test threading suspend coroutine ${Thread.currentThread()}")
                try {
                    val callback = subSystemRegistrationContract.getSubSystemCallback(subsystem)
                    when {
                        // An unregistered subsystem gets SUBSYSTEM_NOT_REGISTERED, and the event
                        // is recorded to Crashlytics.
                        callback == null -> {
                            deferredResult.invoke(
                                SubscriberPayload(
                                    ErrorData(ErrorCode.SUBSYSTEM_NOT_REGISTERED.code)
                                )
                            )
                            logToFabric("should register $subsystem with bullhorn before performing this operation")
                            return@runInBackgroundSerial
                        }

                        // The version check runs only after a callback exists; a rejected
                        // subsystem has its callback executed and gets
                        // SUBSYSTEM_NOT_SUPPORTED_BY_APP_VERSION.
                        !BullhornUtils.isSubsystemAllowedToSendMessage(subsystem) -> {
                            UploadMessageErrorResponse(
                                operations,
                                ErrorData(ErrorCode.SUBSYSTEM_NOT_SUPPORTED_BY_APP_VERSION.code)
                            ).also {
                                callback.execute()
                            }
                            deferredResult.invoke(SubscriberPayload(ErrorData(ErrorCode.SUBSYSTEM_NOT_SUPPORTED_BY_APP_VERSION.code)))
                            logToFabric("$subsystem is not allowed to send message from this version")
                            return@runInBackgroundSerial
                        }

                        // An empty list is rejected before validation, so nothing is queued.
                        operations.isEmpty() -> {
                            ErrorCode.EMPTY_MESSAGE_OPERATION.also {
                                deferredResult.invoke(SubscriberPayload(ErrorData(it.code)))
                                UploadMessageErrorResponse(operations, ErrorData(it.code)).also {
                                    callback.execute()
                                }
                                logToFabric("$subsystem: ${it.code}")
                            }
                            return@runInBackgroundSerial
                        }
                    }

                    // Splits the operations into accepted ids, rejected ids with reasons, and the
                    // operations that will be queued.
                    val (acceptedOperationTopicId, clientFailedOperationIdsWithReason, validOperationsWithTopicId) =
                        validateMessageOperations(operations)

                    // Empty only when every operation lacked a topic id, so the whole call fails
                    // with NO_VALID_MESSAGE_FOUND.
                    if (acceptedOperationTopicId.isEmpty()) {
                        UploadMessageErrorResponse(
                            operations,
                            ErrorData(ErrorCode.NO_VALID_MESSAGE_FOUND.code)
                        ).also {
                            callback.execute()
                        }
                        deferredResult.invoke(SubscriberPayload(ErrorData(ErrorCode.NO_VALID_MESSAGE_FOUND.code)))
                        logToFabric("$subsystem: ${ErrorCode.NO_VALID_MESSAGE_FOUND.code}")
                        return@runInBackgroundSerial
                    }

                    // One timestamp feeds both the dedup key and the two time fields, so they
                    // always agree.
                    val currentTimeMillis = System.currentTimeMillis()
                    // Any exception from building the key or writing the queue lands in the catch
                    // branches below.
                    acceptMessage(
                        PublishedOperations(
                            getDedupKeyForPublishedOperation(
                                subsystem.value,
                                currentTimeMillis
                            ),
                            subsystem.value,
                            sender,
                            validOperationsWithTopicId,
                            currentTimeMillis,
                            currentTimeMillis
                        )
                    )

                    // Reports the CLIENT stage: ids accepted locally and ids rejected for a
                    // missing topic, before any upload.
                    provideCallbackToSubsystem(
                        subsystem = subsystem.value,
                        uploadMessageResponse = UploadMessageResponse(
                            subsystem.value,
                            UploadMessageState.CLIENT.value,
                            acceptedOperationTopicId,
                            clientFailedOperationIdsWithReason,
                            0
                        )
                    )
                } catch (e: PrerequisiteFailedException) {
                    // Only an exception whose message equals NO_USER_ID.code keeps that code; any
                    // other message becomes UNKNOWN_ERROR.
                    val errorCode =
                        if (e.message == ErrorCode.NO_USER_ID.code) ErrorCode.NO_USER_ID.code else ErrorCode.UNKNOWN_ERROR.code
                    deferredResult.invoke(SubscriberPayload(ErrorData(errorCode)))
                } catch (e: Exception) {
                    deferredResult.invoke(
                        SubscriberPayload(
                            ErrorData(
                                ErrorCode.UNKNOWN_ERROR.code
                            )
                        )
                    )
                }
            }
            // Runs after the acceptance lock is released, so a long dispatch never holds up new
            // submissions.
            dispatchMessageViaStrategy(subsystem)
        }
    }

    /**
     * Example: A with topic t1 and B with a null topic give accepted [A], rejected {B:
     * NO_TOPIC_FOUND_MESSAGE}, queued [A]. A duplicated clientOperationId stays twice in the
     * accepted list but only once in the rejected map.
     */
    private fun validateMessageOperations(operations: List<MessageOperation>): Triple<MutableList<String>, MutableMap<String, String>, MutableList<MessageOperation>> {
        val acceptedMessages = mutableListOf<String>()
        val rejectedMessages = hashMapOf<String, String>()
        val opsWithTopicId = mutableListOf<MessageOperation>()

        operations.forEach { operation ->
            if (operation.topicIdOfOperation == null)
                rejectedMessages[operation.clientOperationId] = ErrorCode.NO_TOPIC_FOUND_MESSAGE.code
            else {
                acceptedMessages.add(operation.clientOperationId)
                opsWithTopicId.add(operation)
            }
        }

        return Triple(acceptedMessages, rejectedMessages, opsWithTopicId)
    }

    /**
     * A registered strategy decides when sendMessage runs; with none, sendMessage is scheduled at
     * once.
     */
    private fun dispatchMessageViaStrategy(subsystem: SubsystemType) {
        val messageDispatchStrategy = subSystemRegistrationContract.getMessageDispatchStrategy(subsystem)
        messageDispatchStrategy?.dispatch { sendMessage() } ?: sendMessage()
    }

    /**
     * Folds the 64-bit time to 32 bits and adds the subsystem hash, with Int overflow wrapping.
     * Example: 0x1_0000_0005 xor 1 is 0x1_0000_0004, whose low 32 bits give 4, plus
     * subsystem.hashCode(). A random UUID is joined in front with an empty delimiter argument. It
     * throws if BullhornCore.dependencies is null.
     */
    private fun getDedupKeyForPublishedOperation(subsystem: String, currentTimeMillis: Long): String {
        // requires the bullhorn contract to be initialized
        if (BullhornCore.dependencies == null) throw UninitializedPropertyAccessException("lateinit property bullhornContract has not been initialized")
        val attemptNumber = (currentTimeMillis xor (currentTimeMillis ushr 32)).toInt() + subsystem.hashCode()
        val randomId = UUID.randomUUID().toString()
        if (BullhornCore.dependencies == null) throw UninitializedPropertyAccessException("lateinit property bullhornContract has not been initialized")
        return BullhornUtils.joinWithDelimiter(randomId, "", attemptNumber.toString())
    }

    private fun acceptMessage(operation: PublishedOperations) {
        addMessageToUploadQueue(operation)
    }

    /**
     * runBlocking makes the calling worker wait for the queue write, while
     * acceptUploadMessageMutex is still held.
     */
    private fun addMessageToUploadQueue(operation: PublishedOperations) {
        logger.debug("from: addMessageToUploadQueue")
        runBlocking {
            uploadMessageQueueContract.addMessage(operation)
        }
    }

    /**
     * Works on a snapshot of the whole failed queue and removes one head entry per item. Example:
     * [a with callback, b without] becomes [b with subsystemCallbackAttempt + 1]. This holds only
     * if the snapshot order matches the queue's head order.
     */
    private fun provideFailureCallbackToSubsystem() {
        val failedMessageQueueTopEntries = getFailedMessageQueueTopEntries() ?: return
        for (i in failedMessageQueueTopEntries.indices) {
            val subsystemCallBack = subSystemRegistrationContract.getSubSystemCallback(
                SubsystemType.from(failedMessageQueueTopEntries[i].subsystem)
            )

            if (subsystemCallBack == null) { //If callback not registered then update callback attempt and ingest back to failed queue on tail
                logger.debug("from: provideFailureCallbackToSubsystem adding message to failed Queue : ${failedMessageQueueTopEntries[i]}")
                failedMessageQueueTopEntries[i].also {
                    it.subsystemCallbackAttempt = it.subsystemCallbackAttempt + 1
                }.also {
                    failedMessageQueueContract.removeMessage(1)
                    failedMessageQueueContract.addMessage(it)
                }
            } else {
                logger.debug("from: provideFailureCallbackToSubsystem subsystem: ${failedMessageQueueTopEntries[i].subsystem}, $subsystemCallBack")
                provideCallbackToSubsystem(failedMessageQueueTopEntries[i].subsystem, failedMessageQueueTopEntries[i])
                failedMessageQueueContract.removeMessage(1)
            }
        }
    }

    /**
     * execute() takes no arguments; the response's accepted and rejected lists appear only in the
     * debug log. With no callback, a Crashlytics record is written instead.
     */
    private fun provideCallbackToSubsystem(
        subsystem: String,
        uploadMessageResponse: UploadMessageResponse
    ) {
        subSystemRegistrationContract.getSubSystemCallback(SubsystemType.from(subsystem))
            ?.also {
                logger.debug(
                    "providing callback to ${subsystem} for accepted: ${uploadMessageResponse.acceptedMessages} " +
                            "for failure: ${uploadMessageResponse.rejectedMessages}"
                )
            }?.execute()
            ?: run {
                logToFabric("unable to provide callback for subsystem : ${subsystem}")
            }
    }

    /**
     * dispatchMessageMutex lets only one delivery and upload pass run at a time across instances.
     * Failed-queue callbacks go before the upload. Only IOException is caught and logged.
     */
    internal fun sendMessage() {
        CoroutinePoolAllocator.runInBackgroundSerial {
            dispatchMessageMutex.withLock {
                try {
                    logger.debug("from: sendMessage queue size : ${uploadMessageQueueContract.size()}")
                    provideFailureCallbackToSubsystem()
                    dispatchMessageToServer()
                } catch (e: IOException) {
                    logger.info("fail to add message to queue, size : ${uploadMessageQueueContract.size()}")
                }
            }
        }
    }

    /**
     * Recurses until the queue empties. Example: 120 queued entries upload as 50, 50 and 20, and
     * the next call sees size 0 and sets COMPLETED. A null response or null success flag returns
     * without a state change, so the batch stays queued for the next pass.
     */
    private suspend fun dispatchMessageToServer() {
        logger.debug("from: dispatchMessageToServer  queue size : ${uploadMessageQueueContract.size()} , dispatcher state :${messageDispatcherState}")

        if (messageDispatcherState == MessageDispatcherState.IN_PROGRESS)
            return
        if (uploadMessageQueueContract.size() <= 0) {
            setMessageDispatcherState(MessageDispatcherState.COMPLETED)
            return
        }
        val messageList = getMessage(UPLOAD_MESSAGE_BATCH_SIZE)
        if (messageList.isNullOrEmpty()) return

        logger.debug("from: dispatchMessageToServer  Test threading suspend coroutine ${Thread.currentThread()}")
        val response = uploadMessageToServer(messageList)
        logger.debug("from: dispatchMessageToServer  Test threading suspend coroutine after ${Thread.currentThread()}")

        response?.let {
            response.success?.let { success ->
                when {
                    success -> {
                        // The batch is the top messageList.size entries, so removing that count
                        // drops exactly what was uploaded. If all four removal attempts fail,
                        // recursion stops and the batch is fetched again later.
                        if (removeMessageWithRetry(messageList.size)) { // Remove messages from queue only if uploading on server is success
                            provideSuccessCallbackToSubsystem(response.data)
                            dispatchMessageToServer()
                        }
                    }

                    // The call used as a condition records the failures and removes the batch;
                    // true moves on to the next batch.
                    processMessageUploadFailure(it.data, messageList) -> {
                        dispatchMessageToServer()
                    }

                    else -> {
                        setMessageDispatcherState(MessageDispatcherState.IDLE)
                    }
                }
            }
        }
    }

    /**
     * Caps the fetch at the batch size. Example: size 73 with limit 50 fetches 50, and size 12
     * fetches 12. Returns null for an empty queue or on IOException.
     */
    private fun getMessage(upLoadMessageNumber: Int): List<PublishedOperations>? {
        var list: List<PublishedOperations>? = null
        runBlocking {
            try {
                val queueSize = uploadMessageQueueContract.size()
                if (queueSize > 0) {
                    val fetchEntries =
                        if (queueSize > upLoadMessageNumber) upLoadMessageNumber else queueSize
                    val topEntries = getUploadQueueTopEntries(fetchEntries)
                    logger.debug("successfully retrieve messages from queue, size : ${uploadMessageQueueContract.size()}")
                    list = topEntries
                }
            } catch (e: IOException) {
                logger.info("fail to retrieve messages from queue, size : ${uploadMessageQueueContract.size()}")
            }
        }
        return list
    }

    /**
     * Sends the batch with the three NO_*_SYNC flags set. It throws if BullhornCore.dependencies
     * is null.
     */
    private suspend fun uploadMessageToServer(
        messageList: List<PublishedOperations>
    ): BullhornResponse<Any?>? {
        // requires the bullhorn contract to be initialized
        if (BullhornCore.dependencies == null) throw UninitializedPropertyAccessException("lateinit property bullhornContract has not been initialized")
        val messageType = hashSetOf<String>().also {
            it.add(SyncRequestFlags.NO_GLOBAL_SYNC.value)
            it.add(SyncRequestFlags.NO_TRANSIENT_SYNC.value)
            it.add(SyncRequestFlags.NO_MAILBOX_SYNC.value)
        }
        with(BullhornNetworkRepository.getInstance()) {
            return uploadMessageToServer(context, coreConfig, "", messageType, messageList)
        }
    }

    internal fun getUploadQueueTopEntries(fetchEntries: Int) =
        uploadMessageQueueContract.getTopEntries(fetchEntries)

    /**
     * Reads every entry, since the count is the current size.
     */
    private fun getFailedMessageQueueTopEntries() =
        failedMessageQueueContract.getTopEntries(failedMessageQueueContract.size())

    /**
     * A null data value is replaced by a synthesized NETWORK_FAILURE status for every operation in
     * the batch. Otherwise data is cast to MessageSyncResponse. Returns true only when both the
     * failed-queue write and the batch removal succeed.
     */
    private fun processMessageUploadFailure(
        data: Any?,
        messageList: List<PublishedOperations>
    ): Boolean {
        logger.debug("from: processMessageUploadFailure data: $data")
        return if (ingestMessageOnSidelineQueue(
                (data ?: createMessageSyncResponse(messageList)) as MessageSyncResponse
            )
        ) {
            runBlocking {
                if (removeMessageWithRetry(messageList.size)) { // Remove original messages if failed queue successfully ingested
                    provideFailureCallbackToSubsystem()
                    return@runBlocking true
                } else {
                    return@runBlocking false
                }
            }
        } else {
            return false
        }
    }

    /**
     * Groups the batch by subsystem. Example: P1 ("x": o1, o2), P2 ("x": o3) and P3 ("y": o4) give
     * {x: {o1, o2, o3}, y: {o4}}, each mapped to NETWORK_FAILURE. Repeated operation ids collapse
     * to one key.
     */
    private fun createMessageSyncResponse(data: List<PublishedOperations>): MessageSyncResponse {
        val operationPublicationStatusMap = hashMapOf<String, HashMap<String, String>>()
        data.forEach {
            val clientOpIdErrorCode = operationPublicationStatusMap[it.subsystem]
                ?: hashMapOf<String, String>().also { newStatusMap ->
                    operationPublicationStatusMap[it.subsystem] = newStatusMap
                }
            it.operations.forEach { op ->
                clientOpIdErrorCode[op.clientOperationId] =
                    MessageOperationStatus.NETWORK_FAILURE.value
            }
        }
        return MessageSyncResponse(
            null,
            operationPublicationStatusMap,
            System.currentTimeMillis()
        )
    }

    /**
     * Adds one SERVER-state UploadMessageResponse per subsystem, with its status map as the
     * rejected messages. A null status map leaves the result false. Subsystems with a null map are
     * skipped and not counted.
     */
    private fun ingestMessageOnSidelineQueue(messageSyncResponse: MessageSyncResponse): Boolean {
        var result = false
        runBlocking {
            with(messageSyncResponse) {
                operationPublicationStatus?.let { subsystemUploadStatuses ->
                    var saveAttemptLoopIndex = 0
                    try {
                        subsystemUploadStatuses.forEach { subsystemUploadStatus ->
                            subsystemUploadStatus.value?.let { it ->
                                val uploadMessageResponse = UploadMessageResponse(
                                    subsystemUploadStatus.key,
                                    UploadMessageState.SERVER.value,
                                    null,
                                    it,
                                    0
                                ).also {
                                    logger.debug("ingesting message in failed queue : $it")
                                }
                                failedMessageQueueContract.addMessage(uploadMessageResponse)
                                // Counted only after addMessage returns, so a write that threw is
                                // not part of the rollback.
                                saveAttemptLoopIndex++
                            }
                        }
                        // True even when every subsystem's map was null and nothing was written.
                        result = true
                    } catch (e: Exception) {
                        result = false
                        // Example: [a, b] plus the new c, then a failure, gives size 3 and index
                        // 1. Rotating a and b yields [c, a, b], and removing one entry restores
                        // [a, b]. Errors during this rollback are swallowed.
                        try {
                            // The entries written here sit at the tail: the older ones are moved
                            // behind them, head to tail, and then they are dropped from the head.
                            failedMessageQueueContract.getTopEntries(failedMessageQueueContract.size() - saveAttemptLoopIndex)
                                .forEach { failedMessageQueueContract.addMessage(it); failedMessageQueueContract.removeMessage(1) }
                            failedMessageQueueContract.removeMessage(saveAttemptLoopIndex)
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Returns false only on IOException; any other exception propagates to the caller.
     */
    private fun removeMessage(count: Int): Boolean {
        logger.debug("from: removeMessage n: $count")
        var bool = false
        runBlocking {
            try {
                uploadMessageQueueContract.removeMessage(count)
                logger.debug("from: removeMessage successfully removed messages from queue, size : ${uploadMessageQueueContract.size()}")
                bool = true
            } catch (e: IOException) {
                logger.info("from: removeMessage fail to remove messages from queue, size : ${uploadMessageQueueContract.size()}")
            }
        }
        return bool
    }

    /**
     * Makes up to REMOVE_MESSAGE_RETRY + 1 = 4 attempts and stops at the first success.
     */
    private fun removeMessageWithRetry(count: Int): Boolean {
        repeat(REMOVE_MESSAGE_RETRY + 1) { if (removeMessage(count)) return true }
        return false
    }

    /**
     * For each subsystem, ids whose status maps to PUBLISHED go to the published list and the rest
     * keep their raw status in the failed map. Example: {o1: PUBLISHED, o2: other} gives published
     * [o1] and failed {o2: other}. A null response does nothing.
     */
    private fun provideSuccessCallbackToSubsystem(response: Any?) {
        if (response == null) return
        val pendingMessageOperationDeferredResult = (response as MessageSyncResponse).operationPublicationStatus
        pendingMessageOperationDeferredResult?.forEach { result ->
            logger.debug("provide success callback for ${result.value?.keys} : ${result.value?.values?.toList()}")
            val published = mutableListOf<String>()
            val failed = hashMapOf<String, String>()

            result.value?.forEach { partialResult ->
                if (MessageOperationStatus.from(partialResult.value) == MessageOperationStatus.PUBLISHED) {
                    published.add(partialResult.key)
                } else {
                    failed[partialResult.key] = partialResult.value
                }
            }

            val uploadMessageResponse = UploadMessageResponse(
                result.key,
                UploadMessageState.SERVER.value,
                published,
                failed,
                0
            )
            provideCallbackToSubsystem(result.key, uploadMessageResponse)
        }
    }

    /**
     * Records a non-fatal UploadMessageException with the message and does not throw.
     */
    private fun logToFabric(errorMessage: String) {
        FirebaseCrashlytics.getInstance().recordException(UploadMessageException(errorMessage))
    }

    private fun setMessageDispatcherState(messageDispatcherState: MessageDispatcherState) {
        logger.debug("from: setMessageDispatcherState messageDispatcherState: $messageDispatcherState")
        this.messageDispatcherState = messageDispatcherState
    }

    companion object {
        private const val MESSAGE_DISPATCHER_POOL =
            "message_dispatcher_pool_7d9b9495-a94a-4e59-a521-63f8a9841732"
        /**
         * Upper bound on the entries getMessage fetches for one upload.
         */
        private const val UPLOAD_MESSAGE_BATCH_SIZE = 50
        /**
         * Extra attempts beyond the first in removeMessageWithRetry.
         */
        private const val REMOVE_MESSAGE_RETRY = 3
        /**
         * Shared by all instances, so acceptance is serialized process-wide.
         */
        private val acceptUploadMessageMutex = Mutex()
        /**
         * Shared by all instances, so only one delivery and upload pass runs at a time.
         */
        private val dispatchMessageMutex = Mutex()
    }
}
