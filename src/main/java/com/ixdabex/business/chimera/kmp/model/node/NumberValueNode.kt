/*
 * Node tagged NUMBER, storing its value as a JsonPrimitive instead of a Kotlin number.
 */
package com.ixdabex.business.chimera.kmp.model.node

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

@SerialName("NUMBER")
@Serializable
data class NumberValueNode(val value: JsonPrimitive) : ValueNode() {
    companion object
}
