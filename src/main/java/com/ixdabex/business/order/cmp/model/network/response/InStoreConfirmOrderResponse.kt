/*
 * Serializable envelope pairing a success flag with order data; neither field has a default.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class InStoreConfirmOrderResponse(
    val success: Boolean,
    val data: InStoreConfirmOrderData,
)
