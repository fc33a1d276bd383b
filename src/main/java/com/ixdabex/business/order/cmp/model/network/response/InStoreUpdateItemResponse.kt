/*
 * Serializable envelope pairing a success flag with one InStoreUpdateItemSuccessData payload.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class InStoreUpdateItemResponse(
    val success: Boolean,
    val data: InStoreUpdateItemSuccessData
)
