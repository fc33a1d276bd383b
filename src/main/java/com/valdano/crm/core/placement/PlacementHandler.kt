/*
 * Contract for suspending delivery of a message batch taken from a given data source.
 */
package com.valdano.crm.core.placement

import com.valdano.crm.core.model.ZencastMessage
import com.valdano.crm.core.processor.ZencastDataSource

interface PlacementHandler {
    suspend fun deliver(messages: List<ZencastMessage>, dataSource: ZencastDataSource)
}
