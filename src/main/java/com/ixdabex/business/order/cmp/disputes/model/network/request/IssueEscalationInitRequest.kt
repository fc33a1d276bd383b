/*
 * Wraps an escalation request context in a serializable subtype of ActionInitRequest.
 */
package com.ixdabex.business.order.cmp.disputes.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class IssueEscalationInitRequest(
    val requestContext: IssueEscalationRequestContext,
) : ActionInitRequest()
