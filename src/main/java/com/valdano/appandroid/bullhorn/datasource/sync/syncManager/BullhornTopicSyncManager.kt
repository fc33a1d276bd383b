package com.valdano.appandroid.bullhorn.datasource.sync.syncManager

import android.content.Context
import com.valdano.utility.logger.getModuleLogger
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.utility.logger.Logger2
import kotlinx.coroutines.sync.Mutex

class BullhornTopicSyncManager(
    context: Context,
    coreConfig: BullhornConfigStore
) {

    val logger = lazy<Logger2> { getModuleLogger(BullhornLogger::class, null) }

    companion object {
        /**
         * It is shared by all instances and is a different lock from BullhornSyncManager.mutex, so
         * holding one never blocks the other.
         */
        val mutex = Mutex()
    }

}
