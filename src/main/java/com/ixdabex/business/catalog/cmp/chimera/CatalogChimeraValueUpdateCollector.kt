package com.ixdabex.business.catalog.cmp.chimera

import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEvent
import kotlinx.coroutines.flow.FlowCollector

internal object CatalogChimeraValueUpdateCollector : FlowCollector<ChimeraEvent> {

    /**
     * The payload is applied before logging. A payload that fails to decode is logged and skipped,
     * so collection goes on with the next event.
     */
    override suspend fun emit(value: ChimeraEvent) {

        try {
            CatalogChimeraConfigStore.handleReceivedConfig(value.rawConfig)
        } catch (e: IllegalArgumentException) {
            CatalogChimeraConfigStore.logger.logDebug(
                "CatalogChimeraValueUpdateObserver",
                "Failed to handle received config: ${e.message}",
            )
            return
        }

        CatalogChimeraConfigStore.logger.logDebug(
            "CatalogChimeraValueUpdateObserver",
            value.toString(),
        )
    }
}
