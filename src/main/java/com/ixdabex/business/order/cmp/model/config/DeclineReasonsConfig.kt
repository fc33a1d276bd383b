/*
 * A serializable lookup from string keys to decline reasons, with at most one reason per key.
 */
package com.ixdabex.business.order.cmp.model.config

import kotlinx.serialization.Serializable

@Serializable
data class DeclineReasonsConfig(
    val uiTextMapping: HashMap<String, DeclineReason>,
)
