/*
 * Holds a reverse-geocode reply: a required success flag, with data left null when the JSON omits
 * it.
 */
package com.ixdabex.business.framework.base.kmp.model.atlas

import kotlinx.serialization.Serializable

@Serializable
public data class AtlasReverseGeocodeResponse(
    public val success: Boolean,
    public val data: ReverseGeoCodeData? = null
)
