/*
 * Serializable set of URLs for an uploaded document, tied to its reference id.
 */
package com.ixdabex.business.docstore.upload.model

import kotlinx.serialization.Serializable

@Serializable
data class FileUploadFileContext(
    val docRefId: String,
    val publicUrl: String,
    val publicUrlPath: String,
    val publicCDNUrl: String
)
