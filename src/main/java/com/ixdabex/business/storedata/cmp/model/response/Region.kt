/*
 * Kotlinx-serializable region with optional type, radius and center Location; since each defaults
 * to null, absent keys decode as null.
 */
package com.ixdabex.business.storedata.cmp.model.response

import com.ixdabex.business.framework.base.kmp.model.Location
import kotlinx.serialization.Serializable

@Serializable
data class Region(
    val regionType: String? = null,
    val radius: Double? = null,
    val center: Location? = null
)
