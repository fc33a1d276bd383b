/*
 * Holds one dispute issue action from a network response, decoded by kotlinx.serialization as a
 * BaseOrderDetailView subtype tagged "SELLER_ISSUE_ACTION_DETAILS".
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Images and both descriptions fall back to empty values when missing from the payload.
 */
@Serializable
@SerialName("SELLER_ISSUE_ACTION_DETAILS")
data class DisputeIssueActionDetailsView(
    val actionId: String,
    val actionType: String,
    val actionedAt: Long,
    val createdAt: Long,
    val images: List<String> = emptyList(),
    val issueId: String,
    val longDesc: String = "",
    val shortDesc: String = "",
    val sourceChannel: String,
    val updatedAt: Long,
) : BaseOrderDetailView() {
    /**
     * Keep this in step with the SerialName above.
     */
    override val type: String
        get() = "SELLER_ISSUE_ACTION_DETAILS"
}
