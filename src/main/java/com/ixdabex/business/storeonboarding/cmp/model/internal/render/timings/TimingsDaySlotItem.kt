/*
 * Describes one day's time slots and check-view flags; only isOpen24H is mutable, and all flags
 * default to false.
 */
package com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings

data class TimingsDaySlotItem(
    val dayNum: Int,
    val name: String,
    val allCheckedFlag: Boolean = false,
    val showAllCheckView: Boolean = false,
    val timeSlots: List<TimeSlot>,
    var isOpen24H: Boolean = false,
)
