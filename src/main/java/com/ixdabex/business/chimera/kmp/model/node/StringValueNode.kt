/*
 * Node tagged STRING carrying one string value; serialized alongside the "type" discriminator.
 */
package com.ixdabex.business.chimera.kmp.model.node

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("STRING")
@Serializable
data class StringValueNode(val value: String) : ValueNode() {
    companion object
}
