/*
 * Carries ttlDuration as an unparsed string, encodable and decodable through
 * kotlinx.serialization.
 */
package com.ixdabex.business.fileupload.model

import kotlinx.serialization.Serializable

@Serializable
data class DocStoreTTL(val ttlDuration: String)
