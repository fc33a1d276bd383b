/*
 * Property-less node tagged UNKNOWN; its JSON carries only the type discriminator.
 */
package com.ixdabex.business.chimera.kmp.model.node

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("UNKNOWN")
@Serializable
class UnKnownValueNode : ValueNode() {
    companion object
}
