/*
 * Top-level wrapper that decodes a required data array of serviceability entries.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class ServiceabilityChimeraDataResponse(
        val data: List<ServiceabilityChimeraData>,
)
