/*
 * Shape of the decoded payload. Both fields are required, so a payload missing either is skipped.
 */
package com.ixdabex.business.order.cmp.disputes.model.config

import kotlinx.serialization.Serializable

@Serializable
data class DisputeConfig(
    val disputeRejectRefundReasonsV2: HashMap<String, List<RejectRefundReason>>,
    val disputeTypeInfo: HashMap<String, DisputeTypeUnit>
)
