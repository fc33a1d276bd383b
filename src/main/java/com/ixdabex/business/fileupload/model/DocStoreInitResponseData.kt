/*
 * Nested wrapper whose response map of items is required, unlike the top-level one.
 */
package com.ixdabex.business.fileupload.model

import kotlinx.serialization.Serializable

@Serializable
data class DocStoreInitResponseData(val response: Map<String, DocStoreInitResponseDataItem>)
