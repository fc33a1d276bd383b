package com.ixdabex.business.chimera.kmp.model.node

import kotlinx.serialization.Serializable

/**
 * One entry of a config's node map: the node stored under a node id.
 */
@Serializable
data class FlatNode(val flatNode: Node) {
    companion object
}
