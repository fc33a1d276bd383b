/*
 * Serializable query whose text is required, while type defaults to RAW and skipProcess to false.
 */
package com.ixdabex.business.framework.base.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class Query(
    val type: String = "RAW",
    val text: String,
    val skipProcess: Boolean = false
) {
    companion object
}
