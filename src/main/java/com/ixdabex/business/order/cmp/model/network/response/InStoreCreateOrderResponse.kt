/*
 * Serializable envelope pairing a success flag with a required, non-null nested response object.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class InStoreCreateOrderResponse(
    val success: Boolean,
    val response: InStoreCreateOrderSuccessResponse
)
