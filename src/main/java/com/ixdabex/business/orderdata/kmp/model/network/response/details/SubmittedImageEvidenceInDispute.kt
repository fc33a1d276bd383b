/*
 * Serializable image id and URL pair, where both fields are required when decoding.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.Serializable

@Serializable
data class SubmittedImageEvidenceInDispute(
    val imageId: String,
    val imageUrl: String,
)
