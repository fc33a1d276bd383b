/*
 * Serializable image entry whose url may be absent, but decoding fails without secured.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.Serializable

@Serializable
data class ImageData(
    val url: String? = null,
    val secured: Boolean
)
