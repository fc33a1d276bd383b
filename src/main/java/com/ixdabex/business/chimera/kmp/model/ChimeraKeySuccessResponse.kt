/*
 * Serializable pair of a config key and its raw string response.
 */
package com.ixdabex.business.chimera.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class ChimeraKeySuccessResponse(
    val key: String,
    val response: String,
)
