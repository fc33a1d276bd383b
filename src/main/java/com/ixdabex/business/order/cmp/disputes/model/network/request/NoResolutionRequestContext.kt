/*
 * Holds a serializable request payload: an issue ID, a request type string, short and long
 * descriptions, and submitted image evidence.
 */
package com.ixdabex.business.order.cmp.disputes.model.network.request

import com.ixdabex.business.orderdata.kmp.model.network.response.details.SubmittedImageEvidenceInDispute
import kotlinx.serialization.Serializable

/**
 * The generated serializer requires the image evidence type to be serializable too.
 */
@Serializable
data class NoResolutionRequestContext(
    val issueId : String,
    val actionRequestType : String,
    val shortDesc : String,
    val longDesc : String,
    val images : List<SubmittedImageEvidenceInDispute>
)
