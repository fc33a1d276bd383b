/*
 * Runs one message sync for a subsystem. It first syncs topic subscriptions through the topic sync
 * manager, then builds a pointer for each stored topic, sends a single-step message request and
 * flattens the reply into a list of messages. A companion mutex makes syncs in the process run one
 * at a time across all instances, and a companion counter numbers the requests. The repository,
 * manager and gson arguments are nullable but are dereferenced with !!, so all three must be set.
 */
package com.valdano.appandroid.bullhorn.datasource.sync.syncManager

import android.content.Context
import com.valdano.utility.logger.getModuleLogger
import com.google.gson.Gson
import com.valdano.appandroid.bullhorn.repository.TopicRepository
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore
import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.GlobalSyncPointer
import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.MailboxSyncPointer
import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.PagePointer
import com.valdano.appandroid.bullhorn.datasource.network.model.message.syncPointer.SyncPointer
import com.valdano.appandroid.bullhorn.datasource.network.response.message.MessageSyncResponse
import com.valdano.appandroid.bullhorn.repository.BullhornNetworkRepository
import com.valdano.bullhorn.api.core.BullhornCore
import com.valdano.bullhorn.api.datasource.network.model.message.Message
import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageStorageType
import com.valdano.bullhorn.api.datasource.network.model.message.enums.SubsystemType
import com.valdano.bullhorn.api.datasource.sync.SyncMode
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.utility.logger.Logger
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BullhornSyncManager(
        private val context: Context,
        private val coreConfig: BullhornConfigStore,
        private val repository: TopicRepository?,
        private val manager: BullhornTopicSyncManager?,
        private val gson: Gson?) {


    val logger = lazy<Logger> { getModuleLogger(BullhornLogger::class, BullhornSyncManager::class.java.simpleName) }

    /**
     * Syncs the topics, then downloads one page of the messages of the subsystem's topics after their stored pointers
     * (the message processor stores them and moves the pointers on, the next sync takes the next page: a single step,
     * as a full sync would page on inside the processor, past what it returns); returns the downloaded messages, null
     * if not synced.
     */
    suspend fun sync(subsystemType: SubsystemType): List<Message>? = mutex.withLock {
        // Throws if the core dependencies are not set; the same user id feeds both the topic sync
        // and the message request.
        val userId = BullhornCore.dependencies!!.getUserId()
        // A null or false success ends the sync with null, so no message request is sent.
        if (manager!!.syncTopics(userId).success != true) return@withLock null
        val pointers = HashMap<String, SyncPointer>()
        // Topics with no latest pointer are skipped; GLOBAL storage gets a global pointer and
        // every other type gets a mailbox pointer.
        repository!!.topicDao.findTopicsBySubsystem(subsystemType.value).forEach { topic ->
            val latest = topic.latestPointer ?: return@forEach
            pointers[topic.topicId] = if (MessageStorageType.from(topic.messageStorageType) == MessageStorageType.GLOBAL)
                GlobalSyncPointer(latest, topic.oldestPointer.orEmpty()) else MailboxSyncPointer(latest, topic.oldestPointer.orEmpty())
        }
        // An empty map is sent as null: if all three stored topics lack a latest pointer, no
        // pointer map goes out.
        val response = BullhornNetworkRepository.getInstance().syncMessagesRequest(statusIds.incrementAndGet(), context, gson!!,
            PagePointer(null, pointers.takeIf { it.isNotEmpty() }), coreConfig, subsystemType, SyncMode.SINGLE_STEP, null, userId, emptySet())
        val data = response.data?.takeIf { response.success == true } ?: return@withLock null
        // The data is written to a JSON tree and read back as a MessageSyncResponse. Nested
        // operations are then flattened and those without message data are dropped; for example,
        // groups of 2 and 1 with one bare entry yield 2 messages.
        gson.fromJson(gson.toJsonTree(data), MessageSyncResponse::class.java).operations.orEmpty()
            .flatMap { it.operations.orEmpty() }.mapNotNull { it.messageData }
    }


    companion object {
        /**
         * Shared by every instance, so concurrent sync calls wait in turn; it stays held while
         * syncTopics takes the topic manager's own mutex.
         */
        val mutex = Mutex()
        private val statusIds = AtomicInteger()
    }
}
