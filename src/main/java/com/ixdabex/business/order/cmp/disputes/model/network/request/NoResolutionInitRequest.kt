/*
 * Serializable request body that wraps a NoResolutionRequestContext in its single field and
 * extends ActionInitRequest.
 */
package com.ixdabex.business.order.cmp.disputes.model.network.request

import kotlinx.serialization.Serializable

@Serializable
internal data class NoResolutionInitRequest(
    val requestContext: NoResolutionRequestContext
): ActionInitRequest()
