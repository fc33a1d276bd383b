/*
 * Serializable upload result; both keys are required when decoding, though success may be null.
 */
package com.ixdabex.business.docstore.upload.model

import kotlinx.serialization.Serializable

@Serializable
data class FileUploadFileResponse(
    val success: Boolean?,
    val context: FileUploadFileContext
)
