/*
 * Wraps one docRefId string so kotlinx.serialization can encode and decode it.
 */
package com.ixdabex.business.fileupload.model

import kotlinx.serialization.Serializable

@Serializable
data class DocStoreInitResponseDataItem(val docRefId: String)
