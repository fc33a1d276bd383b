/*
 * Decoded product search reply: a success flag plus one nested result.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class InStoreProductSearchResponse(
    val success: Boolean,
    val response: InStoreProductSearchSuccessResponse
)
