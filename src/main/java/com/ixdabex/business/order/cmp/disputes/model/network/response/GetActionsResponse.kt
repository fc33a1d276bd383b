/*
 * Serializable wrapper whose single "response" key carries the suggested dispute actions for one
 * issue.
 */
package com.ixdabex.business.order.cmp.disputes.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class GetActionsResponse(
    val response: DisputeActionsSuggestion
)
