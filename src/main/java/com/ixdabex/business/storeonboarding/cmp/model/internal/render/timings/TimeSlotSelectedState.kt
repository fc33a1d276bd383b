/*
 * Identifies a picked slot time by day card, slot position and start-or-end side.
 */
package com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings

data class TimeSlotSelectedState(
    val time: TimeSlot,
    val dayCardPosition: Int,
    val timeSlotPosition: Int,
    val isStartTime: Boolean,
)
