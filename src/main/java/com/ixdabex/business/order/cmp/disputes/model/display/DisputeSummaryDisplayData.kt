package com.ixdabex.business.order.cmp.disputes.model.display

import androidx.compose.runtime.Stable
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState
import org.jetbrains.compose.resources.StringResource as u

/**
 * Class containing display data for Dispute Summary screen
 */
@Stable
data class DisputeSummaryDisplayData(
    val state: DisputeState,
    val id: String,
    val raisedOnTime: String?,
    val resolutionExpiryTime: Long,
    val orderPlacedOn: String?,
    val orderId: String,
    val issueType: String,
    val orderAmount: String,
    val issueDescription: u,
)
