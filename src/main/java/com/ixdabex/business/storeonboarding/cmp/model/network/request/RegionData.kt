/*
 * Serializable wrapper that nests one Region under a "region" key.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class RegionData(
    val region: Region
)
