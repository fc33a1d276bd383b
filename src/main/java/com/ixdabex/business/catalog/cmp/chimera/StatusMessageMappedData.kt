/*
 * Serializable pair of a status code and a message, both required strings.
 */
package com.ixdabex.business.catalog.cmp.chimera

import kotlinx.serialization.Serializable

@Serializable
data class StatusMessageMappedData(
    val code: String,
    val message: String,
)
