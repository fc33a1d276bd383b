/*
 * Serializes topic-subscription syncs: each call takes a companion mutex shared by all instances,
 * then asks the network repository for the user's topics.
 */
package com.valdano.appandroid.bullhorn.datasource.sync.syncManager

import android.content.Context
import com.valdano.utility.logger.getModuleLogger
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore
import com.valdano.appandroid.bullhorn.repository.BullhornNetworkRepository
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.utility.logger.Logger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BullhornTopicSyncManager(
    private val context: Context,
    private val coreConfig: BullhornConfigStore
) {

    val logger = lazy<Logger> { getModuleLogger(BullhornLogger::class, null) }

    /** Syncs the user's topic subscriptions from the stored topic pointer (the repository reads and advances it). */
    suspend fun syncTopics(userId: String?) = mutex.withLock {
        BullhornNetworkRepository.getInstance().getUserTopics(context, null, userId, coreConfig)
    }

    companion object {
        /**
         * Separate from the message sync mutex; a message sync holds that one while it waits for
         * this one.
         */
        val mutex = Mutex()
    }

}
