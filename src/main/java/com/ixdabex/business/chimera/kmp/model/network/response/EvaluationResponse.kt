/*
 * A kotlinx-serializable evaluation result made of a root string and a nullable map of flat nodes
 * keyed by string.
 */
package com.ixdabex.business.chimera.kmp.model.network.response

import com.ixdabex.business.chimera.kmp.model.node.FlatNode
import kotlinx.serialization.Serializable

/**
 * The defaults let kotlinx.serialization decode input that lacks rootCrisp or version; flatNodes
 * has no default, so its key is still expected, though it may be null.
 */
@Serializable
data class EvaluationResponse(
    val root: String,
    val flatNodes: Map<String, FlatNode>?,
    val rootCrisp: String = "",
    val version: Long = 0
)
