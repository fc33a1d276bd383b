/*
 * Serializable model pairing one issue identifier with the dispute actions suggested for that
 * issue.
 */
package com.ixdabex.business.order.cmp.disputes.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class DisputeActionsSuggestion(
    val issueId: String,
    val actions: List<DisputeAction>
)
