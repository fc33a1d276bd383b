package com.ixdabex.business.chimera.kmp.model.node

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Subtypes are chosen by a "valueType" JSON field rather than the Json-wide discriminator name.
 */
@Serializable
@JsonClassDiscriminator("valueType")
public abstract class ValueNode
