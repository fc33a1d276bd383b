/*
 * Sealed serializable node base; JSON marks each subclass with a "type" field.
 */
package com.ixdabex.business.chimera.kmp.model.node

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(
    discriminator = "type",
)
sealed class Node {

    companion object
}
