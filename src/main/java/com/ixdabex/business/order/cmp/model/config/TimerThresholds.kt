/*
 * Serializable group of three Long thresholds, each read from an upper-case serialized key.
 */
package com.ixdabex.business.order.cmp.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding requires all three keys, since none has a default value.
 */
@Serializable
data class TimerThresholds(
    @SerialName("ACCEPT")
    val acceptStateThreshold: Long,
    @SerialName("PACKED")
    val packingStateThreshold: Long,
    @SerialName("DELIVERED")
    val deliveryStateThreshold: Long
)
