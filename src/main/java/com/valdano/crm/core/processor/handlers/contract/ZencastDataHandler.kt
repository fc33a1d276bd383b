package com.valdano.crm.core.processor.handlers.contract

import com.valdano.crm.core.model.ZencastMessage
import com.valdano.crm.core.processor.ZencastDataSource

/**
 * One link in a chain. Each handler's output list becomes the next handler's input, and the same
 * source is passed to every handler.
 */
abstract class ZencastDataHandler {

    var nextHandler: ZencastDataHandler? = null

    abstract suspend fun processData(
        data: List<ZencastMessage>,
        source: ZencastDataSource
    ): List<ZencastMessage>

    // Processes the data and passes the result on to the next handler in the chain, if any.
    suspend fun handleData(data: List<ZencastMessage>, source: ZencastDataSource) {
        val result = processData(data, source)
        // The chain ends when nextHandler is null. The result of the last handler is then dropped,
        // because handleData returns nothing.
        nextHandler?.handleData(result, source)
    }
}
