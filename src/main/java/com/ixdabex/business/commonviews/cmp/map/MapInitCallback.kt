package com.ixdabex.business.commonviews.cmp.map

import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.N
import com.evtetro.sdk.maps.U

/**
 * Map readiness listener: applies the "sublime-grey" style once the map is ready
 * and forwards the ready map or the error to the given callbacks.
 */
class MapInitCallback(
    val onMapReady: ((MapView, EvtetroMap) -> Unit)?,
    val mapView: MapView,
    val onError: ((Int, String?) -> Unit)?
) : N {

    /**
     * The code and message are passed through unchanged. Without onError, the error is dropped.
     */
    override fun a(code: Int, message: String?) {
        onError?.invoke(code, message)
    }

    /**
     * The style goes to the map before onMapReady runs, so callers only receive the map after that
     * call.
     */
    override fun b(evtetroMap: EvtetroMap) {
        val style = U.a()
        style.d = "sublime-grey"
        evtetroMap.h(style)
        onMapReady?.invoke(mapView, evtetroMap)
    }
}
