/*
 * Serializable node holding a string-to-string map, written with type discriminator value MAP.
 */
package com.ixdabex.business.chimera.kmp.model.node

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("MAP")
@Serializable
data class MapNode(val nodeMap: Map<String, String>) : Node() {

    companion object
}
