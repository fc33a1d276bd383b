/*
 * Carries an issue escalation request's fields, including image evidence, as one
 * kotlinx.serialization type.
 */
package com.ixdabex.business.order.cmp.disputes.model.network.request

import com.ixdabex.business.orderdata.kmp.model.network.response.details.SubmittedImageEvidenceInDispute
import kotlinx.serialization.Serializable

/**
 * The generated serializer needs SubmittedImageEvidenceInDispute to be serializable as well, or
 * compilation fails.
 */
@Serializable
data class IssueEscalationRequestContext(
    val issueId: String,
    val actionRequestType: String,
    val shortDesc: String,
    val longDesc: String,
    val images: List<SubmittedImageEvidenceInDispute>,
    val serviceProviderListingId: String,
    val sellerIssueType: String,
)
