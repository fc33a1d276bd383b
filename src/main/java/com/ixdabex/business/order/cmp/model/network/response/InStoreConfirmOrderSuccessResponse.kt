/*
 * Wraps the in-store order confirmation payload under one required data property.
 */
package com.ixdabex.business.order.cmp.model.network.response

data class InStoreConfirmOrderSuccessResponse(
    val data: InStoreConfirmOrderData,
)
