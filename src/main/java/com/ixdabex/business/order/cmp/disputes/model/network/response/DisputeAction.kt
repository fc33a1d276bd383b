/*
 * Serializable single-field model; actionRequestType has no default, so decoding fails when it is
 * absent.
 */
package com.ixdabex.business.order.cmp.disputes.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class DisputeAction(
    val actionRequestType: String
)
