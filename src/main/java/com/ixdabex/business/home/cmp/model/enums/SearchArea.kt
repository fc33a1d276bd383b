/*
 * Describes a search area as either a circle with an optional radius or GeoJSON.
 */
package com.ixdabex.business.home.cmp.model.enums

const val CIRCLE = "CIRCLE"

sealed class SearchArea(open val type: String) {

    data class Circle(val radius: Double? = null) : SearchArea(CIRCLE)

    data object GeoJson : SearchArea("GEOJSON")
}
