/*
 * Acts as the flow collector for order config events, passing each event's raw config to
 * OrderChimeraValueUpdateObserver and then logging it under that observer's tag.
 */
package com.ixdabex.business.order.cmp.eventObserver

import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEvent
import kotlinx.coroutines.flow.FlowCollector

object OrderUpdateCollector : FlowCollector<ChimeraEvent> {
    override suspend fun emit(value: ChimeraEvent) {
        collectUpdate(value)
    }

    /**
     * Can also be called directly for a single event, without going through a flow.
     */
    suspend fun collectUpdate(event: ChimeraEvent) {
        OrderChimeraValueUpdateObserver.handleReceivedConfig(event.rawConfig)
        OrderChimeraValueUpdateObserver.logger.logDebug("OrderChimeraValueUpdateObserver", event.toString())
    }
}
