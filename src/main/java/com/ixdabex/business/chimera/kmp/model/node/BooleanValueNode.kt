package com.ixdabex.business.chimera.kmp.model.node

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "BOOLEAN" is the wire value of "valueType".
 */
@SerialName("BOOLEAN")
@Serializable
data class BooleanValueNode(val value: Boolean) : ValueNode()
