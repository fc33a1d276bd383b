/*
 * Node serialized as "VALUE", carrying one ValueNode picked by its valueType field.
 */
package com.ixdabex.business.chimera.kmp.model.node

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VALUE")
internal data class Value(val value: ValueNode) : Node()
