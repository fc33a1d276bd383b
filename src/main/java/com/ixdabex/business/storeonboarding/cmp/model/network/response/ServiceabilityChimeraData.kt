/*
 * One serviceability entry with type, title, description and nested order radius settings, and
 * every field must be present when decoding.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class ServiceabilityChimeraData(
        val serviceType: String,
        val title: String,
        val description: String,
        val orderRadius: OrderRadiusData,
)
