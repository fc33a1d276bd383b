/*
 * Serializable request body that wraps a cancel-order resolution context as an ActionInitRequest
 * subtype.
 */
package com.ixdabex.business.order.cmp.disputes.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class CancelOrderInitRequest(val requestContext: CancelOrderResolutionRequestContext): ActionInitRequest()
