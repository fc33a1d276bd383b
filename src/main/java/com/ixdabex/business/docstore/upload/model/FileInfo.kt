/*
 * Serializable record of a document's reference id and type; an absent MD5 checksum decodes to its
 * null default.
 */
package com.ixdabex.business.docstore.upload.model

import kotlinx.serialization.Serializable

@Serializable
data class FileInfo(
    val docRefId: String,                              // Mandatory field
    val doctype: String,                               // Mandatory field
    val md5Checksum: String? = null                   // Optional field
)
