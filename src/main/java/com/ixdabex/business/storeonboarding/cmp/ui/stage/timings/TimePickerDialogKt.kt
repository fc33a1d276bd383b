/*
 * Shows a modal bottom sheet holding a time picker; dismissing the sheet calls onCloseClick, and
 * TimePickerSheetContent draws the body from the picker state and the continue callback.
 */
@file:JvmName("TimePickerDialogKt")

package com.ixdabex.business.storeonboarding.cmp.ui.stage.timings

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable

@Composable
internal fun TimePickerBottomSheet(
    title: String,
    initialHour: Int,
    initialMinute: Int,
    sheetState: SheetState,
    onCloseClick: () -> Unit,
    onContinueClick: (Int) -> Unit
) {
    // The initial hour and minute are read only when the state is first created, so later changes
    // to these arguments do not reset a picker already on screen.
    val timePickerState = rememberTimePickerState(
        initialHour = initialHour,
        initialMinute = initialMinute
    )

    ModalBottomSheet(
        onDismissRequest = onCloseClick,
        sheetState = sheetState
    ) {
        with(TimePickerSheetContent(title, onContinueClick, timePickerState)) {
            Content()
        }
    }
}
