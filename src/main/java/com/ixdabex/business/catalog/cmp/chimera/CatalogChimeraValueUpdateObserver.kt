/*
 * Routes bus events whose config key is in the catalog config names into the collector, which
 * applies each payload to the catalog config store.
 */
package com.ixdabex.business.catalog.cmp.chimera

import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

internal object CatalogChimeraValueUpdateObserver {

    /**
     * Every call launches one more collector in the scope, so calling it twice handles each
     * matching event twice.
     */
    fun init(scope: CoroutineScope) {
        scope.launch {

            ChimeraEventBus.events
                .filter {
                    val isCatalogConfig = it.configKey in CatalogChimeraConfigStore.catalogConfigNames

                    isCatalogConfig
                }
                .collect(CatalogChimeraValueUpdateCollector)
        }
    }
}
