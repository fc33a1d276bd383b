/*
 * Empty Node subtype that kotlinx.serialization reads and writes as "UNKNOWN".
 */
package com.ixdabex.business.chimera.kmp.model.node

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("UNKNOWN")
internal class UnknownNode : Node()
