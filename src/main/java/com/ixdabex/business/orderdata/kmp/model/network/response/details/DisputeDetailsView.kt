/*
 * Serializable view of one seller issue, holding its ids, state, timestamps, images, feed items
 * and customer data, registered as "SELLER_ISSUE_DETAILS" for polymorphic JSON keyed by "type".
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import com.ixdabex.business.tstoresync.kmp.model.dispute.OperationHistoryTracker
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * JSON may omit the defaulted fields (zero, empty string or null), but every field without a
 * default, such as issueRaisedAt, must be present or decoding throws.
 */
@Serializable
@SerialName("SELLER_ISSUE_DETAILS")
@JsonClassDiscriminator("type")
data class DisputeDetailsView(
    val issueId: String,
    val expectedResolutionAt: Long = 0L,
    val issueType: String,
    val issueSubtype: String = "",
    val issueState: String,
    val issueStatus: String = "",
    val issueRaisedAt: Long,
    val issueResolvedAt: Long,
    val images: List<String>,
    val feedItemDetails: List<FeedItemDetail>,
    val customerDetails: CustomerDetails,
    val globalIssueId: String? = null,
    val issueOperation: String? = null,
    /** Operation history tracker entries. */
    val operationHistoryTracker: List<OperationHistoryTracker>? = null,
    val expectedEscalationAt: Long? = null,
    val expectedResponseAt: Long? = null,
) : BaseOrderDetailView() {

    override val type: String = "SELLER_ISSUE_DETAILS"
}
