package com.ixdabex.business.cmp.model

/**
 * Represents a location data object containing latitude, longitude, and timestamp.
 *
 * @property latitude The latitude of the location.
 * @property longitude The longitude of the location.
 * @property timestamp The timestamp of when the location data was recorded.
 */
data class LocationData(
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long,
)
