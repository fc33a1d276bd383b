/*
 * Holds a required place; decoding fails when the place field is missing.
 */
package com.ixdabex.business.framework.base.kmp.model.atlas

import kotlinx.serialization.Serializable

@Serializable
public data class ReverseGeoCodeData(
    public val place: Place,
)
