/*
 * Serializable image URL and tag pair; both are optional and default to null.
 */
package com.ixdabex.business.orderdata.kmp.model.details

import kotlinx.serialization.Serializable

@Serializable
data class OrderUploadedImagesData(
    val imageUrl: String? = null,
    val imageTag: String? = null,
)
