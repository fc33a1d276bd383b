/*
 * Models an escalation issue's detail payload for kotlinx.serialization as one subtype of
 * BaseOrderDetailView, picked by the "type" discriminator; every field is nullable with a null
 * default, so absent JSON keys decode without error.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import com.ixdabex.business.tstoresync.kmp.model.dispute.OperationHistoryTracker
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The SerialName string must match the type override below, or the decoded subtype and its
 * reported type disagree.
 */
@Serializable
@JsonClassDiscriminator("type")
@SerialName("SELLER_ESCALATION_ISSUE_DETAILS")
data class DisputeEscalationDetailView(
    val expectedResolutionAt: Long? = null,
    val globalIssueId: String? = null,
    val images: List<String>? = null,
    val issueId: String? = null,
    val issueRaisedAt: Long? = null,
    val issueResolvedAt: Long? = null,
    val issueState: String? = null,
    val issueStatus: String? = null,
    val issueType: String? = null,
    val longDesc: String? = null,
    val shortDesc: String? = null,
    val issueOperation: String? = null,
    val operationHistoryTracker: List<OperationHistoryTracker>? = null,
):BaseOrderDetailView(){
    /**
     * A getter with no backing field, so kotlinx.serialization does not write it as a property.
     */
    override val type: String
        get() = "SELLER_ESCALATION_ISSUE_DETAILS"
}
