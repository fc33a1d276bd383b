/*
 * Holds a serializable response that pairs an issue ID with a resolution; the resolution type must
 * itself be serializable.
 */
package com.ixdabex.business.order.cmp.disputes.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class ActionInitMainResponse(
    val issueId: String,
    val resolution: ActionInitResolution,
)
