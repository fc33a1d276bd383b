/*
 * Handles a tap on a day row by launching a coroutine that stores the tapped day in the view model
 * and then shows the sheet. When that coroutine ends, SheetDismissHandler runs with the sheet
 * state and the shared open-flag and index holders. The class is itself an (Int) -> Unit, so it
 * can be passed directly wherever an index callback is expected.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.timings

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimeSlotSelectedState
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimingsDaySlotItem
import com.ixdabex.business.storeonboarding.cmp.vm.FcTimingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TimeSlotSheetHandler(
    private val scope: CoroutineScope,
    private val viewModel: FcTimingsViewModel,
    private val daySlots: List<TimingsDaySlotItem>,
    private val selectedSlot: TimeSlotSelectedState,
    private val sheetState: SheetState,
    private val isSheetOpen: MutableState<Boolean>,
    private val selectedIndex: MutableState<Int?>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val job = scope.launch {
            openTimeSlotSheet(viewModel, daySlots, selectedSlot, index, sheetState)
        }
        // invokeOnCompletion fires on normal completion, failure or cancellation, so
        // SheetDismissHandler runs in every case and can tell these apart by the cause it
        // receives.
        job.invokeOnCompletion(SheetDismissHandler(sheetState, isSheetOpen, selectedIndex))
    }
}

// Marks the day at index as selected and shows the sheet; selectedSlot is the slot the sheet edits.
private suspend fun openTimeSlotSheet(
    viewModel: FcTimingsViewModel,
    daySlots: List<TimingsDaySlotItem>,
    selectedSlot: TimeSlotSelectedState,
    index: Int,
    sheetState: SheetState
) {
    // The selected day is set before the sheet is shown, so the sheet's content already sees the
    // tapped day when it appears.
    viewModel.mutableSelectedDay.value = daySlots[index]
    // show() suspends until the sheet's animation finishes or is interrupted, so the job, and with
    // it the completion handler, ends only after that.
    sheetState.show()
}
