/*
 * Subscribes to the shared event bus, drops null events and those whose key is outside the
 * in-store observer's key set, and hands the rest to InStoreUpdateCollector.
 */
package com.ixdabex.business.order.cmp.eventObserver

import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEventBus
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

object InStoreUpdateSubscription {
    /**
     * Suspends for as long as the bus keeps emitting.
     */
    suspend fun collectUpdates() {
        // Only events for the keys this observer handles are forwarded
        ChimeraEventBus.events
            .filterNotNull()
            .filter { event -> event.configKey in InStoreOrderChimeraValueUpdateObserver.configKeys }
            .collect(InStoreUpdateCollector)
    }
}
