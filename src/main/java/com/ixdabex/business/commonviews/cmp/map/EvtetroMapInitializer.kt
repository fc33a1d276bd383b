/*
 * Configures a map once it is ready, centred on the constructor coordinates. It installs a
 * SymbolManagerSetup built from the map and view, sets four flags on the map's b to false, and
 * builds a camera position at the coordinates. It then calls a() on every listener in h before
 * passing the map and that position to d.e.
 */
package com.ixdabex.business.commonviews.cmp.map

import com.evtetro.sdk.maps.D
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.t

/**
 * Initialize the map with basic UI configuration and center at the provided
 * [latitude] and [longitude]
 */
class EvtetroMapInitializer(private val latitude: Double, private val longitude: Double):
    (t, D) -> Unit {

    override fun invoke(mapView: t, evtetroMap: D) {
        evtetroMap.c(SymbolManagerSetup(map = evtetroMap, mapView = mapView))

        // The safe call leaves the four flags unchanged when b is null.
        evtetroMap.b?.apply {
            r = false
            t = false
            q = false
            o = false
        }

        val cameraPosition = com.evtetro.sdk.maps.camera.a(
            LatLng(latitude, longitude),
            -1.0,
            -1.0,
            14.0,
            null
        )
        for (listener in evtetroMap.h) {
            listener.a()
        }
        evtetroMap.d.e(evtetroMap, cameraPosition)
    }
}
