package com.valdano.appandroid.bullhorn.api.imp

import com.valdano.utility.logger.getModuleLogger
import com.valdano.appandroid.bullhorn.datasource.sync.poll.BullhornPollManager
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.utility.logger.Logger

/**
 * Only the poll manager is kept; the config store is usable only during construction.
 */
class BullhornSyncPollingApiImp(
    private val pollManager: BullhornPollManager,
    configStore: BullhornConfigStore,
) {

    private val logger: Logger by lazy { getModuleLogger(BullhornLogger::class, null) }

    fun startPolling(poll: suspend () -> Unit) = pollManager.startPolling(poll)

}
