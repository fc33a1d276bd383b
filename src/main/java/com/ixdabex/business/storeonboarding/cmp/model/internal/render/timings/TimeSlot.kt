/*
 * A start and end time pair, both null until set.
 */
package com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings

data class TimeSlot(
    val startTime: Int? = null,
    val endTime: Int? = null,
)
