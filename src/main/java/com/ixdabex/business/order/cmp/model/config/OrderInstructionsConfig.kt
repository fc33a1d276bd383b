/*
 * Holds instruction text keyed by string, and kotlinx.serialization can encode and decode it.
 */
package com.ixdabex.business.order.cmp.model.config

import kotlinx.serialization.Serializable

@Serializable
data class OrderInstructionsConfig(
    val instructions: Map<String, String>
)
