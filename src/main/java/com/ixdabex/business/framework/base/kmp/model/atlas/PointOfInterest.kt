/*
 * Holds a point's optional name and distance in meters, each null when omitted.
 */
package com.ixdabex.business.framework.base.kmp.model.atlas

import kotlinx.serialization.Serializable

@Serializable
public data class PointOfInterest(
    public val name: String? = null,
    public val distanceInMeters: Double? = null
)
