package com.ixdabex.business.chimera.kmp.model.node

import kotlinx.serialization.Serializable

/**
 * One entry of an evaluation's flat node map: the node stored under that id.
 */
@Serializable
data class FlatNode(val flatNode: Node)
