package com.ixdabex.business.catalog.cmp.chimera

import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal object CatalogChimeraValueUpdateObserver {

    /**
     * Each call launches another collector, so calling init twice handles every matching event
     * twice.
     */
    fun init(scope: CoroutineScope) {
        scope.launch {

            ChimeraEventBus.sharedEvents // Read only for its side effect; the value is unused.

            ChimeraEventBus.latestEvent
                .filterNotNull()
                .filter {
                    val isCatalogConfig = it.name in CatalogChimeraValueUpdateObserver.catalogConfigNames

                    isCatalogConfig
                }
                .collect(CatalogChimeraValueUpdateCollector)
        }
    }
}
