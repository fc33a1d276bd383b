package com.ixdabex.business.chimera.kmp.model.network.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * [maxSize] is the maximum size for the request
 * [keyCrisp] is the list of [EvaluateRequest]s, each pairing an [EvaluateRequest.key]
 * with its [EvaluateRequest.crisp]
 * [appContext] app level context values
 */
@Serializable
data class ChimeraRequest(
    val maxSize: Int,
    val keyCrisp: List<EvaluateRequest>,
    val appContext: JsonObject
)
