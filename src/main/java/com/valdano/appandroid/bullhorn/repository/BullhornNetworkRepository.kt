/*
 * Sends sync requests for user topics, message restore, message download and message upload
 * through NetworkRequestBuilder, and turns each server reply into a BullhornResponse. The restore,
 * download and topic calls run processSync inline and hand the raw response and their headers to a
 * sync processor. They then parse the same body again to read success, data or errorData. Upload
 * wraps a launch on TaskManager.taskNetwork in suspendCoroutine and resumes through a
 * ResponseCallback. Every call except syncMessagesRequest first checks the kill-switch preference
 * and a non-empty userId, and returns a failed response without any network call when either check
 * fails.
 */
package com.valdano.appandroid.bullhorn.repository

import android.content.Context
import android.text.TextUtils
import com.valdano.utility.logger.getModuleLogger
import androidx.work.impl.b
import androidx.work.impl.d
import com.google.gson.Gson
import com.valdano.appandroid.bullhorn.constants.EntityConstants
import com.valdano.appandroid.bullhorn.constants.SyncUrls
import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.PagePointer
import com.valdano.appandroid.bullhorn.datasource.network.model.message.PublishedOperations
import com.valdano.appandroid.bullhorn.datasource.network.processor.MessageSyncProcessor
import com.valdano.appandroid.bullhorn.datasource.network.processor.TopicSyncProcessor
import com.valdano.appandroid.bullhorn.datasource.network.request.message.DownloadMessageSyncRequestBody
import com.valdano.appandroid.bullhorn.datasource.network.request.message.RestoreMessageRequestBody
import com.valdano.appandroid.bullhorn.datasource.network.request.message.UploadMessageSyncRequestBody
import com.valdano.appandroid.bullhorn.datasource.network.request.topic.UserTopicSyncRequestBody
import com.valdano.appandroid.bullhorn.datasource.network.response.BullhornErrorResponse
import com.valdano.appandroid.bullhorn.datasource.network.response.BullhornResponse
import com.valdano.appandroid.bullhorn.datasource.network.response.message.MessageSyncResponseWrapper
import com.valdano.appandroid.bullhorn.injection.module.MessageSyncProcessorProvider
import com.valdano.appandroid.bullhorn.utility.BullhornUtils
import com.valdano.bullhorn.api.ErrorCode
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore
import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageSyncType
import com.valdano.bullhorn.api.datasource.network.model.message.enums.SubsystemType
import com.valdano.bullhorn.api.datasource.network.response.ErrorData
import com.valdano.bullhorn.api.datasource.sync.SyncMode
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.kotlin.extension.lock.SingletonHolderWithoutArgs
import com.valdano.network.base.request.NetworkRequestBuilder
import com.valdano.network.base.response.ResponseCallback
import com.valdano.network.base.rest.request.generic.RetryStrategyType
import com.valdano.taskmanager.api.TaskManager
import com.valdano.utility.logger.Logger
import dagger.internal.DoubleCheck
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no request state of its own apart from the two processor fields, which each sync call
 * overwrites before it uses them.
 */
class BullhornNetworkRepository {

    /**
     * The companion passes the no-argument constructor to SingletonHolderWithoutArgs, so callers
     * get the instance from the companion rather than constructing one.
     */
    companion object : SingletonHolderWithoutArgs<BullhornNetworkRepository>(::BullhornNetworkRepository)

    /**
     * Created on first use, so the module logger lookup happens only when a method first logs.
     */
    val logger: Logger by lazy {
        getModuleLogger(BullhornLogger::class, null)
    }

    /**
     * Each request that reads this assigns it first on this instance.
     */
    lateinit var messageSyncProcessor: MessageSyncProcessor

    /**
     * Only getUserTopics and restoreMessageRequest assign this. Reading it before either has run
     * on this instance throws UninitializedPropertyAccessException.
     */
    lateinit var topicSyncProcessor: TopicSyncProcessor

    // Builds the headers sent with a message sync request
    fun getSyncHeaders(
        messageSyncId: String?,
        syncRequestFlags: Set<String>,
        syncMode: SyncMode,
        subsystemType: SubsystemType,
        gson: Gson,
        statusId: Int
    ): HashMap<String, String> {
        // Each call returns a fresh map, so callers may add to or hand off the result without
        // affecting other requests.
        val headers = HashMap<String, String>()
        // The flag set is sent as a JSON array string, for example the set {"a","b"} becomes
        // ["a","b"] in the header value.
        headers["syncRequestFlags"] = gson.toJson(syncRequestFlags)
        headers["syncMode"] = syncMode.value
        headers["messageSyncType"] = MessageSyncType.SYNC.value
        headers["message_sync_status_id"] = statusId.toString()
        // The key is spelled "subsytem_type" as shown. The server and the processors read these
        // keys verbatim, so any rename must happen on both sides.
        headers["subsytem_type"] = subsystemType.value
        // The sync id header is added only when an id exists, so a first sync with a null id sends
        // the other five headers alone.
        if (messageSyncId != null) {
            headers["message_sync_id"] = messageSyncId
        }
        return headers
    }

    /**
     * Fetches one page of the user's topics, starting from the stored topic pointer. The whole
     * reply goes to the topic processor before it is parsed into the returned BullhornResponse.
     */
    suspend fun getUserTopics(
        context: Context,
        syncId: String?,
        userId: String?,
        configStore: BullhornConfigStore,
    ): BullhornResponse<Any?> {
        // Injects the sync processors through the component's providers
        val module = b()
        // A new DoubleCheck wrapper is built on every call, so its memoisation does not carry over
        // between calls. Each call may receive a new processor instance.
        val messageSyncProcessorProvider = DoubleCheck.provider(MessageSyncProcessorProvider(module))
        val topicSyncProcessorProvider = DoubleCheck.provider(d(module))
        // The processors are assigned before the kill-switch check, so the fields are set even
        // when the call returns early.
        messageSyncProcessor = messageSyncProcessorProvider.get()
        topicSyncProcessor = topicSyncProcessorProvider.get()
        // The kill switch wins over every other condition. It yields a failure with the
        // BULLHORN_KILL_SWITCH_APPLIED code and sends no request.
        if (configStore.getPreferences(configStore.context)
                .getBoolean("bullhorn_kill_switch_enabled", false)
        ) {
            return BullhornResponse(
                success = false,
                data = null,
                errorData = ErrorData(ErrorCode.BULLHORN_KILL_SWITCH_APPLIED.code)
            )
        }
        // An empty or null userId returns success=false with null errorData, which callers can
        // tell apart from the kill-switch failure.
        if (TextUtils.isEmpty(userId)) {
            return BullhornResponse(success = false, data = null, errorData = null)
        }

        // With no stored pointer the body carries null, so the request starts from the server's
        // default position.
        val topicSyncPointer =
            configStore.getPreferences(configStore.context)
                .getString("topic_sync_pointer", null)

        // The page size defaults to 100 when no preference has been stored.
        val topicSyncLimit =
            configStore.getPreferences(configStore.context)
                .getInt("topic_sync_size", 100)

        val requestBody =
            UserTopicSyncRequestBody(
                topicSyncPointer,
                topicSyncLimit
            )

        val headers = HashMap<String, String>()

        // The topic headers are built only from values that exist, so with a null syncId and no
        // pointer the map is sent empty.
        syncId?.let {
            headers["topic_syncId"] = it
        }

        // When the request body carries a from value, it is repeated in the topic_pointer header,
        // which the topic processor receives with the response.
        requestBody.from?.let {
            headers["topic_pointer"] = it
        }

        val builder = NetworkRequestBuilder(context)
        builder.setSubUrl(SyncUrls.syncUserTopicUrl)
        val restData = builder.restData

        // In debug mode the userId is filled in as a path parameter under
        // EntityConstants.entityId. Otherwise the URL has no user segment.
        if (EntityConstants.debugMode) {
            val userPathParam = HashMap<String, String?>()
            userPathParam[EntityConstants.entityId] = userId
            builder.addPathParams(userPathParam, restData.pathParams)
        }

        builder.setJsonBody(requestBody)
        builder.headers = headers

        // These flags are set on restData after the body and headers, but before build(), which is
        // when the request is created from them.
        restData.shouldEnableResponseEncryption = true
        restData.shouldEncryptRequestBody = true

        val networkRequest = builder.build()


        // The request runs inline in this suspend function, so the caller waits for the network
        // round trip on its own context.
        val baseResponse = networkRequest.processSync()

        // The processor sees the raw response before this method parses it, and it runs whether or
        // not the response was successful.
        topicSyncProcessor.processResponse(context, baseResponse, headers)

        // The body is decoded twice as a raw BullhornResponse, once for success and once for data.
        // A failure in either decode is reported and only nulls that field.
        val response: BullhornResponse<Any?> = if (baseResponse.isSuccessful) {
            val url = baseResponse.url
            val gson = baseResponse.gson
            val body = baseResponse.body
            // Worked case: a body of {"success":true,...} gives true. A null body gives a null
            // object from Gson, so isSuccess is null and becomes false further down.
            val isSuccess = try {
                val bullhornResponse: BullhornResponse<*>? =
                    gson.fromJson(body, BullhornResponse::class.java)
                bullhornResponse?.success
            } catch (e: Exception) {
                baseResponse.reportParseException(url, body ?: "NULL RESPONSE", e)
                null
            }

            // Because the decode targets the raw BullhornResponse class, data holds Gson's generic
            // form (maps, lists, primitives) and not a typed model.
            val data: Any? = try {
                val bullhornResponse: BullhornResponse<*>? =
                    gson.fromJson(body, BullhornResponse::class.java)
                bullhornResponse?.data
            } catch (e: Exception) {
                baseResponse.reportParseException(url, body ?: "NULL RESPONSE", e)
                null
            }
            // A successful HTTP response can still yield success=false when the body lacks
            // success, says false or fails to parse.
            BullhornResponse(success = isSuccess ?: false, data = data, errorData = null)
        } else {
            val url = baseResponse.url
            val gson = baseResponse.gson
            val body = baseResponse.body
            // On an HTTP failure only errorData is read. A body that does not parse leaves it
            // null, so the caller gets success=false with no error code.
            var errorData: ErrorData? = null
            try {
                val bullhornErrorResponse: BullhornResponse<*>? =
                    gson.fromJson(body, BullhornResponse::class.java)
                errorData = bullhornErrorResponse?.errorData
            } catch (e: Exception) {
                baseResponse.reportParseException(url, body ?: "NULL RESPONSE", e)
            }

            BullhornResponse(
                success = false,
                data = null,
                errorData = errorData
            )
        }
        return response
    }

    /**
     * Requests a restore batch of messages from messagePtr. The messageSyncType header is RESTORE
     * rather than SYNC, and the batch size goes in as a query parameter.
     */
    suspend fun restoreMessageRequest(
        statusId: Int,
        context: Context,
        gson: Gson,
        messagePtr: PagePointer?,
        configStore: BullhornConfigStore,
        subsystemType: SubsystemType,
        syncMode: SyncMode,
        messageSyncId: String?,
        userId: String?,
        subsystemSyncRequestFlags: Set<String>
    ):
            BullhornResponse<Any?> {
        // Injects the sync processors through the component's providers
        val module = b()
        val messageSyncProcessorProvider = DoubleCheck.provider(MessageSyncProcessorProvider(module))
        val topicSyncProcessorProvider = DoubleCheck.provider(d(module))
        messageSyncProcessor = messageSyncProcessorProvider.get()
        topicSyncProcessor = topicSyncProcessorProvider.get()
        if (configStore.getPreferences(configStore.context)
                .getBoolean("bullhorn_kill_switch_enabled", false)
        ) {
            return BullhornResponse(
                success = false,
                data = null,
                errorData = ErrorData(ErrorCode.BULLHORN_KILL_SWITCH_APPLIED.code)
            )
        }
        // Same order as getUserTopics: the kill switch first, then the userId, both before any
        // request is built.
        if (TextUtils.isEmpty(userId)) {
            return BullhornResponse(success = false, data = null, errorData = null)
        }

        // The pointer may be null, and the subsystem flags are sent in the body here. The restore
        // headers carry no syncRequestFlags header.
        val requestBodyBullhorn = RestoreMessageRequestBody(
            messagePtr,
            subsystemSyncRequestFlags
        )

        val headers = HashMap<String, String>()
        // These headers match getSyncHeaders except for the RESTORE type and the missing
        // syncRequestFlags header.
        headers["messageSyncType"] = MessageSyncType.RESTORE.value
        headers["syncMode"] = syncMode.value
        headers["message_sync_status_id"] = statusId.toString()
        headers["subsytem_type"] = subsystemType.value

        messageSyncId?.let {
            headers["message_sync_id"] = messageSyncId
        }

        val params = HashMap<String, String?>()

        // The batch size comes from BullhornUtils for this subsystem and is sent as a string, for
        // example size=50 if the utility returns 50.
        params["size"] =
            BullhornUtils.getMessageSyncBatchSize(subsystemType.value,  configStore, gson)
        .toString()

        val builder = NetworkRequestBuilder(context)
        builder.setSubUrl(SyncUrls.restoreMessageDownloadUrl)
        val restData = builder.restData

        if (EntityConstants.debugMode) {
            val userPathParam = HashMap<String, String?>()
            userPathParam[EntityConstants.entityId] = userId
            builder.addPathParams(userPathParam, restData.pathParams)
        }
        builder.setJsonBody(requestBodyBullhorn)
        // addPathParams is called with restData.queryParams here, so size ends up in the query
        // string and not in the path.
        builder.addPathParams(params, restData.queryParams)
        builder.headers = headers

        restData.shouldEnableResponseEncryption = true
        restData.shouldEncryptRequestBody = true



        val networkRequest = builder.build()

        val baseResponse = networkRequest.processSync()

        // This hands over the same map sent as request headers, so the processor sees the sync id,
        // status id and mode of this request.
        messageSyncProcessor.processResponse(context, baseResponse, headers)

        val response: BullhornResponse<Any?> = if (baseResponse.isSuccessful) {
            val url = baseResponse.url
            val gson = baseResponse.gson
            val body = baseResponse.body
            val isSuccess = try {
                val bullhornResponse: BullhornResponse<*>? =
                    gson.fromJson(body, BullhornResponse::class.java)
                bullhornResponse?.success
            } catch (e: Exception) {
                baseResponse.reportParseException(url, body ?: "NULL RESPONSE", e)
                null
            }

            val data: Any? = try {
                val bullhornResponse: BullhornResponse<*>? =
                    gson.fromJson(body, BullhornResponse::class.java)
                bullhornResponse?.data
            } catch (e: Exception) {
                baseResponse.reportParseException(url, body ?: "NULL RESPONSE", e)
                null
            }

            BullhornResponse(success = isSuccess ?: false, data = data, errorData = null)
        } else {
            val url = baseResponse.url
            val gson = baseResponse.gson
            val body = baseResponse.body
            var errorData: ErrorData? = null
            try {
                // Unlike the other two parsing calls, the error body here is decoded as
                // BullhornErrorResponse before its errorData is read.
                val bullhornErrorResponse: BullhornErrorResponse? =
                    gson.fromJson(body, BullhornErrorResponse::class.java)
                errorData = bullhornErrorResponse?.errorData
            } catch (e: Exception) {
                baseResponse.reportParseException(url, body ?: "NULL RESPONSE", e)
            }

            BullhornResponse(
                success = false,
                data = null,
                errorData = errorData
            )
        }
        return response
    }



    /**
     * Downloads the next batch of messages after messagePtr using SYNC headers. The batch size is
     * sent as a query parameter, as in restore.
     */
    suspend fun syncMessagesRequest(
        statusId: Int,
        context: Context,
        gson: Gson,
        messagePtr: PagePointer?,
        configStore: BullhornConfigStore,
        subsystemType: SubsystemType,
        syncMode: SyncMode,
        messageSyncId: String?,
        userId: String?,
        subsystemSyncRequestFlags: Set<String>
    ):
            BullhornResponse<Any?> {
        // Unlike the other calls, there is no kill-switch or userId check here, and only the
        // message processor is assigned.
        messageSyncProcessor = DoubleCheck.provider(MessageSyncProcessorProvider(b())).get()
        // Logged on every call, before the request body is built.
        logger.debug("from: getSyncMessagesRequest")

        val requestBodyBullhorn = DownloadMessageSyncRequestBody (
            messagePtr,
            subsystemSyncRequestFlags
        )

        // The headers come from getSyncHeaders, so they include syncRequestFlags as a JSON array
        // alongside the same flags in the body.
        val headers = getSyncHeaders(
            messageSyncId,
            subsystemSyncRequestFlags,
            syncMode,
            subsystemType,
            gson,
            statusId
        )

        val params = HashMap<String, String?>()

        // The size is taken from the subsystem's configured batch size in the same way as in
        // restoreMessageRequest.
        params["size"] =
            BullhornUtils.getMessageSyncBatchSize(subsystemType.value,  configStore, gson)
                .toString()


        val builder = NetworkRequestBuilder(context)
        builder.setSubUrl(SyncUrls.syncMessageDownloadUrl)
        val restData = builder.restData

        if (EntityConstants.debugMode) {
            val userPathParam = HashMap<String, String?>()
            userPathParam[EntityConstants.entityId] = userId
            builder.addPathParams(userPathParam, restData.pathParams)
        }
        builder.setJsonBody(requestBodyBullhorn)
        builder.addPathParams(params, restData.queryParams)

        restData.shouldEnableResponseEncryption = true
        restData.shouldEncryptRequestBody = true

        builder.headers = headers
        val networkRequest = builder.build()

        val baseResponse = networkRequest.processSync()

        // A second getSyncHeaders call builds a new map with the same entries as the sent headers,
        // so the processor never holds the map attached to the builder.
        messageSyncProcessor.processResponse(
            context,
            baseResponse,
            getSyncHeaders(
                messageSyncId,
                subsystemSyncRequestFlags,
                syncMode,
                subsystemType,
                gson,
                statusId
            )
        )

        // The parsing here is the same as in getUserTopics: two decodes of the raw
        // BullhornResponse on success and one errorData decode on failure.
        val response: BullhornResponse<Any?> = if (baseResponse.isSuccessful) {
            val url = baseResponse.url
            val gson = baseResponse.gson
            val body = baseResponse.body
            val isSuccess = try {
                val bullhornResponse: BullhornResponse<*>? =
                    gson.fromJson(body, BullhornResponse::class.java)
                bullhornResponse?.success
            } catch (e: Exception) {
                baseResponse.reportParseException(url, body ?: "NULL RESPONSE", e)
                null
            }

            val data: Any? = try {
                val bullhornResponse: BullhornResponse<*>? =
                    gson.fromJson(body, BullhornResponse::class.java)
                bullhornResponse?.data
            } catch (e: Exception) {
                baseResponse.reportParseException(url, body ?: "NULL RESPONSE", e)
                null
            }

            BullhornResponse(success = isSuccess ?: false, data = data, errorData = null)
        } else {
            val url = baseResponse.url
            val gson = baseResponse.gson
            val body = baseResponse.body
            var errorData: ErrorData? = null
            try {
                val bullhornErrorResponse: BullhornResponse<*>? =
                    gson.fromJson(body, BullhornResponse::class.java)
                errorData = bullhornErrorResponse?.errorData
            } catch (e: Exception) {
                baseResponse.reportParseException(url, body ?: "NULL RESPONSE", e)
            }

            BullhornResponse(
                success = false,
                data = null,
                errorData = errorData
            )
        }
        return response
    }

    /**
     * Posts the published operations with the subsystem flags. The caller suspends until exactly
     * one resume happens on one of three paths: the kill switch, an empty userId, or the callback
     * after the network launch.
     */
    suspend fun uploadMessageToServer(
        context: Context,
        configStore: BullhornConfigStore,
        userId: String?,
        subsystemSyncRequestFlags: HashSet<String>,
        sortedOperationList: List<PublishedOperations>
    ): BullhornResponse<Any?> =
        suspendCoroutine { continuation ->
            if (!configStore.getPreferences(configStore.context).getBoolean(
                    "bullhorn_kill_switch_enabled",
                    false
                )
            ) {
                // Reached only when the kill-switch preference is false or absent.
                logger.debug("from: uploadMessageToServer")
                // The else branch of this check resumes with success=false and no error data, so
                // the caller is never left suspended on a bad userId.
                if (!TextUtils.isEmpty(userId)) {
                    val uploadRequest =
                        UploadMessageSyncRequestBody (
                            sortedOperationList,
                            subsystemSyncRequestFlags
                        )

                    logger.debug("from: uploadMessageToServer sending request : $userId")
                    val builder = NetworkRequestBuilder(context)
                    builder.setSubUrl(SyncUrls.syncMessageUploadUrl)
                    val restData = builder.restData

                    if (EntityConstants.debugMode) {
                        val userPathParam = HashMap<String, String?>()
                        userPathParam[EntityConstants.entityId] = userId
                        builder.addPathParams(userPathParam, restData.pathParams)
                    }
                    builder.setJsonBody(uploadRequest)

                    // The upload is retried up to 3 times without backoff. No custom headers are
                    // set for this request.
                    restData.retryCount = 3
                    restData.retryStrategy = RetryStrategyType.NO_BACKOFF.name


                    restData.shouldEnableResponseEncryption = true
                    restData.shouldEncryptRequestBody = true

                    val networkRequest = builder.build()

                    // The callback is the only path from the launched coroutine back to the
                    // suspended caller. Each of its two methods resumes the continuation exactly
                    // once.
                    val callBack = object :
                        ResponseCallback<MessageSyncResponseWrapper, BullhornErrorResponse> {
                        // A null wrapper, for example after a failed parse, resumes with
                        // success=false and null data.
                        override fun onSuccess(responseWrapper: MessageSyncResponseWrapper?) {
                            logger.debug("from: uploadMessageToServer success  Test threading suspend coroutine  ${Thread.currentThread()}")

                            // The resume may happen on a TaskManager thread, and the suspended
                            // caller continues from there according to its own dispatcher.
                            continuation.resume(
                                BullhornResponse(
                                    responseWrapper?.success ?: false,
                                    responseWrapper?.data,
                                    null
                                )
                            )
                        }

                        // A null errorResponse resumes with success=false and null errorData.
                        override fun onError(errorResponse: BullhornErrorResponse?) {
                            logger.info("from: uploadMessageToServer failure Test threading suspend coroutine after ${Thread.currentThread()}")
                            continuation.resume(
                                BullhornResponse(false, null, errorData = errorResponse?.errorData)
                            )

                        }
                    }

                    // Runs the request on the task manager's scope and hands the parsed result to the callback
                    TaskManager.taskNetwork.launch {
                        // The blocking processSync runs inside the launched coroutine, while the
                        // outer suspendCoroutine block has already returned and the caller stays
                        // suspended.
                        val baseResponse = networkRequest.processSync()
                        if (baseResponse.isSuccessful) {
                            val url = baseResponse.url
                            val gson = baseResponse.gson
                            val body = baseResponse.body
                            // The body is decoded into the typed MessageSyncResponseWrapper here.
                            // A parse failure is reported, and onSuccess still runs with null.
                            var data: MessageSyncResponseWrapper? = null
                            try {
                                data =
                                    gson.fromJson(body, MessageSyncResponseWrapper::class.java)
                            } catch (e: Exception) {
                                baseResponse.reportParseException(
                                    url,
                                    body ?: "NULL RESPONSE",
                                    e
                                )
                            }
                            // onSuccess is called for every successful HTTP response, so the
                            // server's own success field decides what the caller sees.
                            callBack.onSuccess(data)
                        } else {
                            val url = baseResponse.url
                            val gson = baseResponse.gson
                            val body = baseResponse.body
                            // An error body that cannot be parsed leaves this null, so onError
                            // resumes with no error code.
                            var errorData: BullhornErrorResponse? = null
                            try {
                                errorData =
                                    gson.fromJson(body, BullhornErrorResponse::class.java)
                            } catch (e: Exception) {
                                baseResponse.reportParseException(
                                    url,
                                    body ?: "NULL RESPONSE",
                                    e
                                )
                            }
                            callBack.onError(errorData)
                        }
                    }

                } else {
                    // Resumes right away without a network call when userId is null or empty.
                    continuation.resume(
                        BullhornResponse(
                            false,
                            null,
                            null
                        )
                    )
                }
            } else {
                // A kill-switch failure resumes at once with the BULLHORN_KILL_SWITCH_APPLIED
                // code, the same result the other calls return.
                continuation.resume(
                    BullhornResponse(
                        false,
                        null,
                        ErrorData(ErrorCode.BULLHORN_KILL_SWITCH_APPLIED.code)
                    )
                )
            }
        }
}
