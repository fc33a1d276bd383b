/*
 * Handles three kinds of callback. Kinds 0 and 1 write the page id or discount amount string into
 * an analytics builder. Any other kind toggles a day on the FcTimingsViewModel given as target.
 * The toggle reads dayIndices, dayItems, open24h and selectedDay, and writes new lists through
 * mutableDayIndices, mutableDayItems and mutableOpen24h.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimeSlot
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimingsDaySlotItem
import com.ixdabex.business.storeonboarding.cmp.ui.component.DayUIItem
import com.ixdabex.business.storeonboarding.cmp.vm.DayComparator
import com.ixdabex.business.storeonboarding.cmp.vm.FcTimingsViewModel

class AnalyticsTimingsAction(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> (receiver as AnalyticsInfoBuilder).putString(StringAnalyticsConstants.pageId, target as String?)
            1 -> (receiver as AnalyticsInfoBuilder).putString(StringAnalyticsConstants.discountAmount, target as String?)
            else -> {
                // Toggles the selected day: removes it with its slots, or adds it with the current slots
                val item = receiver as DayUIItem
                val vm = target as FcTimingsViewModel
                // Membership is checked by day number, so an existing day is dropped from both the
                // index list and the item list, keeping them in step.
                if (item.dayNum in vm.dayIndices.value) {
                    vm.mutableDayIndices.value = vm.dayIndices.value.filter { it != item.dayNum }
                    vm.mutableDayItems.value = vm.dayItems.value.filter { it.dayNum != item.dayNum }
                    // Removing the last selected day also turns open24h off: deselecting day 3
                    // when the indices are [3] leaves [] and sets the flag to false.
                    if (vm.mutableDayIndices.value.isEmpty()) vm.mutableOpen24h.value = false
                } else {
                    // The new day number is appended at the end of the index list; only the item
                    // list is sorted below.
                    vm.mutableDayIndices.value = vm.dayIndices.value + item.dayNum
                    val newDayItems = vm.dayItems.value.toMutableList()
                    // The new item copies the slots and 24h flag from selectedDay when one is set.
                    // Otherwise it gets a single slot: TimeSlot(0, 1439) if open24h is true, or a
                    // slot with null bounds if it is false.
                    newDayItems.add(
                        TimingsDaySlotItem(
                            dayNum = item.dayNum,
                            name = item.fullName,
                            timeSlots = vm.selectedDay.value?.timeSlots ?: listOf(
                                if (vm.open24h.value) TimeSlot(0, 1439) else TimeSlot(null, null)
                            ),
                            isOpen24H = vm.selectedDay.value?.isOpen24H ?: vm.open24h.value
                        )
                    )
                    // Items are ordered by DayComparator, not by the order in which days were
                    // clicked.
                    vm.mutableDayItems.value = newDayItems.sortedWith(DayComparator<TimingsDaySlotItem>())
                }
            }
        }
    }
}
