/*
 * Bundles the issue ID, action type, short description and order ID into one serializable context
 * for a cancel-order resolution request.
 */
package com.ixdabex.business.order.cmp.disputes.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class CancelOrderResolutionRequestContext(
    val issueId: String,
    val actionRequestType: String,
    val shortDesc: String,
    val orderId: String,
)
