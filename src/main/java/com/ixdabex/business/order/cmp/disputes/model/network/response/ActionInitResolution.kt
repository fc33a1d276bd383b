/*
 * Serializable model of three strings; none has a default, so decoding needs all three present.
 */
package com.ixdabex.business.order.cmp.disputes.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class ActionInitResolution(
    val resolutionType: String,
    val actionType: String,
    val actionStatus: String
)
