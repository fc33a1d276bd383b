package com.ixdabex.business.storeonboarding.cmp.ui.stage.timings

import androidx.compose.foundation.layout.Box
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
import com.ixdabex.business.designsystem.theme.PBColors
import com.ixdabex.business.designsystem.theme.PBTheme
import com.ixdabex.business.designsystem.theme.pbColors
import org.jetbrains.compose.resources.stringResource

/**
 * Sheet body: a title, a vertically laid-out time picker, and a continue button.
 */
internal class TimePickerSheetContent(
    private val title: String,
    private val onContinueClick: (Int) -> Unit,
    private val timePickerState: TimePickerState
) {
    @Composable
    fun ColumnScope.Content() {

        PBText(
            title,
            PBTextStyle.Title,
            Modifier.padding(horizontal = PBTheme.spacing.large)
        )

        Box(modifier = Modifier.fillMaxWidth()) {
            TimePicker(
                state = timePickerState,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = PBTheme.spacing.extraLarge),
                // Colours left out here keep the Material defaults
                colors = TimePickerDefaults.colors(
                    clockDialColor = pbColors().backgroundSecondary,
                    clockDialSelectedContentColor = pbColors().primary,
                    clockDialUnselectedContentColor = PBColors.Muted,
                    selectorColor = PBColors.Accent,
                    periodSelectorBorderColor = PBColors.Outline,
                    periodSelectorSelectedContainerColor = pbColors().primary,
                    periodSelectorUnselectedContainerColor = PBColors.Surface,
                    periodSelectorSelectedContentColor = PBColors.Surface,
                    timeSelectorSelectedContainerColor = pbColors().backgroundSecondary,
                    timeSelectorUnselectedContainerColor = PBColors.Muted
                ),
                layoutType = TimePickerLayoutType.Vertical
            )
        }

        // The button reports the choice through onContinueClick. The picker itself only updates
        // timePickerState.
        PBButton(
            data = PBButtonData(
                type = PBButtonType.SECONDARY_BOLD,
                text = stringResource(Res.string.cont)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = PBTheme.spacing.medium, vertical = PBTheme.spacing.small),
            onClick = remember(onContinueClick, timePickerState) {
                TimeSelectionConfirm(
                    onContinueClick = onContinueClick,
                    timePickerState = timePickerState
                )
            }
        )
    }
}
