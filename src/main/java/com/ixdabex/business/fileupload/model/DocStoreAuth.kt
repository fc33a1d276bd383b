/*
 * Serializable record tying a user id to per-key DocStoreTTL entries.
 */
package com.ixdabex.business.fileupload.model

import kotlinx.serialization.Serializable

@Serializable
data class DocStoreAuth(val userId: String, val initUploadContexts: HashMap<String, DocStoreTTL>)
