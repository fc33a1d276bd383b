/*
 * Implements the style callback by creating two SymbolManager objects tied to the same map, view
 * and style, and turning on icon overlap for each.
 */
package com.ixdabex.business.commonviews.cmp.map

import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.U
import com.evtetro.sdk.plugin.annotation.SymbolManager

class SymbolManagerSetup(
    val map: EvtetroMap, 
    val mapView: MapView
) : U.b {
    
    override fun a(style: U) {
        val symbolManager1 = SymbolManager(mapView, map, style)
        val symbolManager2 = SymbolManager(mapView, map, style)
        
        symbolManager1.setIconAllowOverlap(true)
        symbolManager2.setIconAllowOverlap(true)
    }
}
