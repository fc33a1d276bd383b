/*
 * Implements TopicCallback. The MessageRepository and config store are plain constructor
 * parameters, not properties, so they can be used only during construction.
 */
package com.valdano.appandroid.bullhorn.api.imp

import com.valdano.utility.logger.getModuleLogger
import com.valdano.appandroid.bullhorn.repository.MessageRepository
import com.valdano.bullhorn.api.contract.TopicCallback
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.utility.logger.Logger

class MessageProviderImp(
    repository: MessageRepository,
    configStore: BullhornConfigStore,
) : TopicCallback {

    /**
     * Created on first access, with a null tag.
     */
    private val logger: Logger by lazy { getModuleLogger(BullhornLogger::class, null) }
}
