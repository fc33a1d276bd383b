/*
 * Serializable request body that carries the store's service regions as the regionInfo list.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class Serviceability(
    val regionInfo: List<RegionData>
)
