/*
 * A serializable value node holding one Boolean, tagged BOOLEAN when serialized.
 */
package com.ixdabex.business.chimera.kmp.model.node

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("BOOLEAN")
@Serializable
data class BooleanValueNode(val value: Boolean) : ValueNode() {
    companion object
}
