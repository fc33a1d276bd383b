/*
 * Holds a serializable place record with address parts, coordinates and an optional nearest point
 * of interest, deriving a Location and a locality line from its fields.
 */
package com.ixdabex.business.framework.base.kmp.model.atlas

import com.ixdabex.business.framework.base.kmp.model.Location
import kotlinx.serialization.Serializable

@Serializable
data class Place(
    val placeId: String,
    val title: String? = null,
    val subTitle: String? = null,
    val priority: Int = 0,
    val village: String? = null,
    var city: String? = null,
    val cityCode: String? = null,
    val state: String? = null,
    val stateCode: String? = null,
    val district: String? = null,
    val subDistrict: String? = null,
    val subLocality: String? = null,
    val subSubLocality: String? = null,
    var pincode: String? = null,
    val type: String? = null,
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    val icon: String? = null,
    val locality: String? = null,
    val formattedAddress: String? = null,
    val nearestPOI: PointOfInterest? = null
) {
    /**
     * Rebuilt on each read, so it follows later changes to the mutable latitude and longitude.
     */
    val location: Location
        get() = Location(latitude, longitude)

    val localityParsedText: String
        get() {
            // Sub-locality "A" and locality "B" give "A, B"; either one alone is returned as is;
            // neither gives an empty string.
            return if (subLocality != null) (if (locality != null) "$subLocality, $locality" else subLocality) else locality ?: ""
        }
}
