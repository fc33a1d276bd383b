package com.ixdabex.business.chimera.kmp.model.node

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Subtypes are chosen by a "valueType" JSON field rather than the Json-wide discriminator name;
 * being sealed, they need no registration in the Json instance.
 */
@Serializable
@JsonClassDiscriminator("valueType")
public sealed class ValueNode
