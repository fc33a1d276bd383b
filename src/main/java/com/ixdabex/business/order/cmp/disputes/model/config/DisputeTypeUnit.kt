/*
 * Serializable value pairing display text with a flag marking it as primary.
 */
package com.ixdabex.business.order.cmp.disputes.model.config

import kotlinx.serialization.Serializable

@Serializable
data class DisputeTypeUnit(
    val uiText: String,
    val isPrimary: Boolean,
)
