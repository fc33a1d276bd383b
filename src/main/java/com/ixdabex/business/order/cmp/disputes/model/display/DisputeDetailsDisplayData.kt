/*
 * Bundles what the dispute details view shows. The raised, resolution and log sections may be
 * null.
 */
package com.ixdabex.business.order.cmp.disputes.model.display

import androidx.compose.runtime.Stable

@Stable
data class DisputeDetailsDisplayData(
    val orderDetails: DisputeOrderDetailsDisplayData,
    val item: DisputedItemDisplayData,
    val actionRaisedDetails: DisputeRaisedDisplayData?,
    val resolutionDetails: DisputeResolutionDisplayData?,
    val disputeRaisedDetails: DisputeRaisedDisplayData?,
    val disputeResolutionLogDetails: DisputeResolutionLogDisplayData?,
    val sellerUploadedImages: List<String>
)
