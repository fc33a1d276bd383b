/*
 * Serializable reason entry holding a type key, display text and two display-related flags.
 */
package com.ixdabex.business.order.cmp.disputes.model.config

import kotlinx.serialization.Serializable

@Serializable
data class RejectRefundReason(
    val type: String,
    val uiText: String,
    val shouldShow: Boolean,
    val showCustomReasonIfChecked: Boolean
)
