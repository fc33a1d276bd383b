/*
 * Lays out the body of the time-picker sheet: a title, a centred vertical Material time picker
 * coloured from the app theme, and a full-width continue button. The picker state is created by
 * the caller and passed in, so the button works from whatever hour and minute the user has set on
 * that same state. On press, the button runs a TimeSelectionConfirm built from that state and the
 * continue callback. Content must be called inside a column scope, which ModalBottomSheet's
 * content lambda provides.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.timings

import androidx.compose.foundation.layout.Box
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import org.jetbrains.compose.resources.stringResource

/**
 * Holds only the values Content needs, so the sheet body can be drawn by any caller that has a
 * column scope and a picker state.
 */
internal class TimePickerSheetContent(
    private val title: String,
    private val onContinueClick: (Int) -> Unit,
    private val timePickerState: TimePickerState
) {
    /**
     * As a ColumnScope extension, this stacks the title, picker and button vertically in the
     * caller's column. Calling it needs with(...) on an instance, as TimePickerBottomSheet does.
     */
    @Composable
    fun ColumnScope.Content() {

        PBText(
            title,
            PBTextStyle.TitleStyle,
            Modifier.padding(horizontal = PincodeBusinessThemeV2.spacing.large)
        )

        // The full-width Box lets align(Alignment.Center) centre the picker horizontally, whatever
        // the picker's own width.
        Box(modifier = Modifier.fillMaxWidth()) {
            TimePicker(
                state = timePickerState,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = PincodeBusinessThemeV2.spacing.extraLarge),
                // Colours left out here keep the Material defaults
                colors = TimePickerDefaults.colors(
                    clockDialColor = PincodeBusinessThemeV2.colors.backgroundSecondary,
                    clockDialSelectedContentColor = PincodeBusinessThemeV2.colors.primary,
                    clockDialUnselectedContentColor = ExtendedColorPalette.neutral,
                    selectorColor = ExtendedColorPalette.accent,
                    periodSelectorBorderColor = ExtendedColorPalette.borderColor,
                    periodSelectorSelectedContainerColor = PincodeBusinessThemeV2.colors.primary,
                    periodSelectorUnselectedContainerColor = ExtendedColorPalette.surface,
                    periodSelectorSelectedContentColor = ExtendedColorPalette.surface,
                    timeSelectorSelectedContainerColor = PincodeBusinessThemeV2.colors.backgroundSecondary,
                    timeSelectorUnselectedContainerColor = ExtendedColorPalette.neutral
                ),
                layoutType = TimePickerLayoutType.Vertical
            )
        }

        // The button text comes from the shared multiplatform string resources, so it follows the
        // app's localisation.
        PBButton(
            data = PBButtonData(
                type = PBButtonType.SECONDARY_BOLD,
                text = stringResource(Res.string.cont)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = PincodeBusinessThemeV2.spacing.medium, vertical = PincodeBusinessThemeV2.spacing.small),
            onClick = remember(onContinueClick, timePickerState) {
                // Keyed on both the callback and the picker state, so a new confirm handler is
                // built only when one of them changes, not on every recomposition.
                TimeSelectionConfirm(onContinueClick, timePickerState)
            }
        )
    }
}
