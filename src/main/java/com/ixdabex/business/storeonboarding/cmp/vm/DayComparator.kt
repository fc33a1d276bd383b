/*
 * Sorts TimingsDaySlotItem values in ascending order of dayNum, so that sortedWith or sort calls
 * put the day items in numeric day order.
 */
package com.ixdabex.business.storeonboarding.cmp.vm


import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimingsDaySlotItem

import java.util.Comparator

// Orders day items by their day number.
internal class DayComparator<T> : Comparator<TimingsDaySlotItem> {
    override fun compare(
        thisDay: TimingsDaySlotItem,
        nextDay: TimingsDaySlotItem,
    ): Int {
        return compareValues(thisDay.dayNum, nextDay.dayNum)
    }
}
