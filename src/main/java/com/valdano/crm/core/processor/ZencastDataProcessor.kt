/*
 * Wires the DB, sync and placement handlers into one chain and exposes that chain as a
 * ZencastMessageHandler whose only entry point is the DB handler.
 */
package com.valdano.crm.core.processor

import com.valdano.crm.core.api.ZencastMessageHandler
import com.valdano.crm.core.model.ZencastMessage
import com.valdano.crm.core.processor.handlers.ZencastDataDBHandler
import com.valdano.crm.core.processor.handlers.ZencastDataPlacementHandler
import com.valdano.crm.core.processor.handlers.ZencastDataSyncHandler

/**
 * Chains the DB, sync and placement handlers in that order.
 **/
class ZencastDataProcessor(private val messageDbHandler: ZencastDataDBHandler,
                           syncHandler: ZencastDataSyncHandler,
                           placementHandler: ZencastDataPlacementHandler
) : ZencastMessageHandler {
    /**
     * The links are set once during construction, so they already exist before any handleMessages
     * call.
     */
    init {
        messageDbHandler.nextHandler = syncHandler
        syncHandler.nextHandler = placementHandler
    }

    override suspend fun handleMessages(zencastMessages: List<ZencastMessage>,
                                        zencastDataSource: ZencastDataSource)
    {
        // Only the head of the chain is called here; the sync and placement stages are not called
        // directly but hang off the nextHandler links set in init.
        messageDbHandler.handleData(zencastMessages, zencastDataSource)
    }

}
