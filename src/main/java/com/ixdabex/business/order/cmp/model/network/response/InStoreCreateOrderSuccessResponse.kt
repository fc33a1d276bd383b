/*
 * Serializable wrapper that nests the order id and gateway object under one data field.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class InStoreCreateOrderSuccessResponse(
    val data: InStoreCreateOrderData
)
