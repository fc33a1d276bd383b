package com.valdano.appandroid.bullhorn.datasource.memory

import com.valdano.appandroid.bullhorn.datasource.network.model.topic.enums.TopicSyncStatus
import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageSyncStatus
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Singleton data structure class to reflect the latest state of various initial setup processes such as Topic Sync,
// Message Sync, etc.
object BullhornSingletonInAtomicMemoryStorage {

    /**
     * Single instance for the whole process, because the holder is a Kotlin object.
     */
    val messageSyncStatuses = ConcurrentHashMap<Int, MessageSyncStatus>()

    /**
     * Not reentrant: taking this lock again inside withLock on the same coroutine suspends
     * forever.
     */
    private val mutex = Mutex()

    fun setTopicSyncStatus(value: TopicSyncStatus) {
        runBlocking {
            mutex.withLock { null }
        }
    }
}
