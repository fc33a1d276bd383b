/*
 * Serializable configuration that pairs a timer visibility flag with TimerThresholds keyed by
 * string.
 */
package com.ixdabex.business.order.cmp.model.config

import kotlinx.serialization.Serializable

@Serializable
data class OrderTimerConfig(
    val showTimer: Boolean,
    val thresholds: Map<String, TimerThresholds>
)
