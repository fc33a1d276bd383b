/*
 * Acts as the flow collector for in-store config events, passing each event's raw config to the
 * in-store observer and then logging it.
 */
package com.ixdabex.business.order.cmp.eventObserver

import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEvent
import kotlinx.coroutines.flow.FlowCollector

object InStoreUpdateCollector : FlowCollector<ChimeraEvent> {
    override suspend fun emit(value: ChimeraEvent) {
        collectUpdate(value)
    }

    suspend fun collectUpdate(event: ChimeraEvent) {
        // The config is handled before the debug log, so a handler that throws means the event is
        // never logged.
        InStoreOrderChimeraValueUpdateObserver.handleReceivedConfig(event.rawConfig)
        InStoreOrderChimeraValueUpdateObserver.logger.logDebug("InStoreOrderChimeraValueUpdateObserver", event.toString())
    }
}
