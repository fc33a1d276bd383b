/*
 * Runs when the map is ready: it stores the map in Compose state, hands a SymbolManagerInitializer
 * to the map, then passes the map to the caller's callback.
 */
package com.ixdabex.business.commonviews.cmp.map

import androidx.compose.runtime.MutableState
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap

class MapLoadedHandler(
    val mapState: MutableState<EvtetroMap?>,
    val onMapLoaded: (EvtetroMap) -> Unit
) : Function2<MapView, EvtetroMap, Unit> {
    
    override fun invoke(mapView: MapView, evtetroMap: EvtetroMap) {
        // The state is written before the callback runs, so anything reading it already sees the
        // map when the caller is notified.
        mapState.value = evtetroMap
        val symbolManager1 = SymbolManagerInitializer(evtetroMap, mapView)
        evtetroMap.c(symbolManager1)
        onMapLoaded(evtetroMap)
    }
}
