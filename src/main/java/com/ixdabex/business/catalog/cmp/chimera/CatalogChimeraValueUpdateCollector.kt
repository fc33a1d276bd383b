package com.ixdabex.business.catalog.cmp.chimera

import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEvent
import kotlinx.coroutines.flow.FlowCollector

internal object CatalogChimeraValueUpdateCollector : FlowCollector<ChimeraEvent> {

    /**
     * The payload is applied before logging, so an exception in handling skips this event's debug
     * log.
     */
    override suspend fun emit(value: ChimeraEvent) {

        CatalogChimeraConfigStore.handleReceivedConfig(value.rawConfig)

        CatalogChimeraConfigStore.logger.logDebug(
            "CatalogChimeraValueUpdateObserver",
            value.toString(),
        )
    }
}
