package com.valdano.appandroid.bullhorn.datasource.sync.syncManager

import android.content.Context
import com.valdano.utility.logger.getModuleLogger
import com.google.gson.Gson
import com.valdano.appandroid.bullhorn.repository.TopicRepository
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.utility.logger.Logger2
import kotlinx.coroutines.sync.Mutex

class BullhornSyncManager(
        context: Context,
        coreConfig: BullhornConfigStore,
        repository: TopicRepository?,
        manager: BullhornTopicSyncManager?,
        gson: Gson?) {


    /**
     * logger.value builds the logger on first use, tagged with this class's simple name.
     */
    val logger = lazy<Logger2> { getModuleLogger(BullhornLogger::class, BullhornSyncManager::class.java.simpleName) }


    /**
     * The mutex lives in the companion, so every instance of this class shares one lock.
     */
    companion object {
        val mutex = Mutex()
    }
}
