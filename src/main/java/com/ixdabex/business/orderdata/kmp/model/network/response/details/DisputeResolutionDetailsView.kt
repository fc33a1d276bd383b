/*
 * Models one seller issue-resolution record as a serializable subtype of BaseOrderDetailView, with
 * the JSON key issueResolutionId read into resolutionId.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The description and image fields may be absent from JSON and then default to null; every other
 * field is required, so decoding fails without them.
 */
@Serializable
@SerialName("SELLER_ISSUE_RESOLUTION_DETAILS")
@JsonClassDiscriminator("type")
data class DisputeResolutionDetailsView(
    @SerialName("issueResolutionId")
    val resolutionId: String,
    val resolutionActionType: String,
    val resolutionActionStatus: String,
    val resolutionProviderType: String,
    val shortDesc: String? = null,
    val longDesc: String? = null,
    val images: List<String>? = null,
    val createdAt: Long,
    val updatedAt: Long
) : BaseOrderDetailView() {
    // Kept out of the constructor so it stays out of copy, equals, hashCode and toString
    override val type: String = "SELLER_ISSUE_RESOLUTION_DETAILS"
}
