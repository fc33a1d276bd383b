/*
 * Holds the serializable details for adding evidence to a dispute issue: identifiers, descriptions
 * and image entries.
 */
package com.ixdabex.business.order.cmp.disputes.model.network.request

import com.ixdabex.business.orderdata.kmp.model.network.response.details.SubmittedImageEvidenceInDispute
import kotlinx.serialization.Serializable

/**
 * Property names serve as the serialized keys, so renaming one changes the wire format.
 */
@Serializable
data class AddMoreEvidenceRequestContext(
    val issueId: String,
    val actionRequestType: String,
    val shortDesc: String,
    val longDesc: String,
    val images: List<SubmittedImageEvidenceInDispute>,
    val serviceProviderListingId: String
)
