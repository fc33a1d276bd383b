package com.valdano.crm.core.api

import com.valdano.crm.core.model.ZencastMessage
import com.valdano.crm.core.processor.ZencastDataSource

/**
 * An object that is responsible for handling messages.
 */
interface ZencastMessageHandler {

    /**
     * Called with the messages to be processed.
     * @param messages messages to be processed
     * @param dataSource the data source the messages come from
     */
    suspend fun handleMessages(messages: List<ZencastMessage>, dataSource: ZencastDataSource)
}
