/*
 * Serializable payload pairing a business id with a list of fulfillment center strings.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FulfilmentCenterIdTrueResponse(
    val businessId: String,
    val fulfillmentCenters: List<String>
)
