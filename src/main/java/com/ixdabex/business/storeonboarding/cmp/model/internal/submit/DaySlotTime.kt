/*
 * Serializable day with start and end times, all plain unchecked integers.
 */
package com.ixdabex.business.storeonboarding.cmp.model.internal.submit

import kotlinx.serialization.Serializable

@Serializable
data class DaySlotTime(
    val day: Int,
    val startTime: Int,
    val endTime: Int
)
