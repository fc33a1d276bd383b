/*
 * Serializable region given as a radius around a center Location, with regionType defaulting to
 * "CIRCLE".
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.request

import com.ixdabex.business.framework.base.kmp.model.Location
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization leaves the default regionType out of the output unless the Json instance
 * enables encodeDefaults.
 */
@Serializable
data class Region(
    val regionType: String = "CIRCLE",
    val radius: Int,
    val center: Location
)
