/*
 * Implements ErrorCallback. topicRepository is a bare constructor parameter, not a property, so
 * only construction can use it.
 */
package com.valdano.appandroid.bullhorn.api.imp

import com.valdano.utility.logger.getModuleLogger
import com.valdano.appandroid.bullhorn.repository.TopicRepository
import com.valdano.bullhorn.api.contract.ErrorCallback
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.utility.logger.Logger

class TopicProviderImp(topicRepository: TopicRepository) : ErrorCallback {

    private val logger: Logger by lazy { getModuleLogger(BullhornLogger::class, null) }

}
