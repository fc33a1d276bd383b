/*
 * Pairs a business id with a list of fulfilment-center strings; decoding fails if either field is
 * missing.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class FulfilmentCenterIdTrueResponse(
    val businessId: String,
    val fulfillmentCenters: List<String>,
)
