package com.ixdabex.business.order.cmp.eventObserver

import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEventBus
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

object OrderUpdateSubscription {
    /**
     * Suspends until the bus flow completes or throws, so launch it in a dedicated coroutine.
     */
    suspend fun collectUpdates() {
        // Only events for the keys this observer handles are forwarded
        ChimeraEventBus.events
            .filterNotNull()
            .filter { event -> event.configKey in OrderChimeraValueUpdateObserver.configKeys }
            .collect(OrderUpdateCollector)
    }
}
