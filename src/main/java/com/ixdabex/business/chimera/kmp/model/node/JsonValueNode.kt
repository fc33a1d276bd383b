package com.ixdabex.business.chimera.kmp.model.node

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * "JSON" is the wire value of "valueType"; the payload is any JSON value, kept as it came.
 */
@SerialName("JSON")
@Serializable
data class JsonValueNode(val value: JsonElement) : ValueNode()
