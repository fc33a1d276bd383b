/*
 * Init reply with a success flag; its item map may sit under data or at top level, and both
 * default to null when absent.
 */
package com.ixdabex.business.fileupload.model

import kotlinx.serialization.Serializable

@Serializable
data class DocStoreInitResponse(val success: Boolean, val data: DocStoreInitResponseData? = null, val response: Map<String, DocStoreInitResponseDataItem>? = null)
