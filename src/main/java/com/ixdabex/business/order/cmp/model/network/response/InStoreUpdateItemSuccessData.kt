/*
 * Serializable pair of order and action identifier strings, both required when decoding.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class InStoreUpdateItemSuccessData(
    val orderId: String,
    val actionId: String
)
