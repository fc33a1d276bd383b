/*
 * A value node holding JSON of any shape, such as an object, array or primitive, tagged JSON when
 * serialized.
 */
package com.ixdabex.business.chimera.kmp.model.node

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@SerialName("JSON")
@Serializable
data class JsonValueNode(val value: JsonElement) : ValueNode() {
    companion object
}
