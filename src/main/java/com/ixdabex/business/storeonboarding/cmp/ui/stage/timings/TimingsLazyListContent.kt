/*
 * Supplies the content block of a lazy list, adding one item for each entry in daySlots. Each item
 * is drawn through TimingsDayItemContent with the shared view model and selection state. Because
 * the class is a (LazyListScope) -> Unit, it can be passed where a lazy list expects its content
 * lambda.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.timings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimeSlotSelectedState
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimingsDaySlotItem
import com.ixdabex.business.storeonboarding.cmp.vm.FcTimingsViewModel

internal class TimingsLazyListContent(
    private val daySlots: List<TimingsDaySlotItem>,
    private val viewModel: FcTimingsViewModel,
    private val selectedIndex: MutableState<Int?>,
    private val selectedSlot: MutableState<TimeSlotSelectedState?>,
    private val isSheetOpen: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // With no key, rows are identified by position. If daySlots is reordered, state remembered
        // inside a row stays with the position, not the day. An empty list adds no rows.
        lazyListScope.items(daySlots.size) { index ->
            val slotData = daySlots[index]
            with(TimingsDayItemContent(daySlots, viewModel, selectedIndex, selectedSlot, isSheetOpen)) {
                Content(index, slotData)
            }
        }
    }
}
