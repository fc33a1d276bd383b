package com.ixdabex.business.order.cmp.disputes.model.display

import androidx.compose.runtime.Stable
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState
import org.jetbrains.compose.resources.StringResource as u

/**
 * placedAt and deliveryDate are Strings, while resolutionExpiryTime stays a Long; its unit is not
 * fixed here.
 */
@Stable
data class DisputeOrderDetailsDisplayData(
    val orderId: String,
    val orderAmount: String,
    val issueId: String,
    val globalIssueId: String,
    val placedAt: String,
    val resolutionExpiryTime: Long,
    val state: DisputeState,
    val message: u,
    val deliveryType: String,
    val deliveryDate:String,
    val itemList: List<DisputedItemSummaryDisplayData>,
    /** Shown under the delivery date in the expanded header; the details response gives no value for it yet. */
    val additionalDetail: String = "",
)
