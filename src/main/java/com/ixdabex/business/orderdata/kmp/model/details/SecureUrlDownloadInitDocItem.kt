/*
 * Serializable document entry that pairs a file extension with a nullable URL, which is read from
 * and written to the key url.
 */
package com.ixdabex.business.orderdata.kmp.model.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SecureUrlDownloadInitDocItem(
    @SerialName("url")
    val publicUrl: String?,
    val extension: String,
)
