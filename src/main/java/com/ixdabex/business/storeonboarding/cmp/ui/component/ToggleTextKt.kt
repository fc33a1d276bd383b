/*
 * Draws a full-width, rounded, neutral row with a label on the left and a switch on the right. The
 * switch is controlled: its checked state comes only from showToggle, and a flip is only reported
 * through onToggleChange, so the caller must pass the new value back or the switch stays as it
 * was.
 */
@file:JvmName("ToggleTextKt")

package com.ixdabex.business.storeonboarding.cmp.ui.component

import androidx.compose.foundation.background
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.toggleswitch.PBSwitch
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette

/**
 * showToggle is the switch's checked state, not whether it accepts input.
 */
@Composable
fun ToggleText(
    showToggle: Boolean,
    modifier: Modifier,
    label: String,
    onToggleChange: (Boolean) -> Unit
) {
    // The background is applied before the horizontal padding, so the rounded neutral fill spans
    // the full width and the padding insets the label and switch inside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ExtendedColorPalette.neutral,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.container)
            )
            .padding(horizontal = Dimens2.itemSpacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // TITLE
        PBText(
            text = label,
            style = PBTextStyle.LegendStyle,
            color = ExtendedColorPalette.textPrimary
        )

        // The checked track color comes from the current theme palette, while the unchecked track
        // and both thumb colors are fixed; with a white thumb either way, only the track shows the
        // state.
        val palette = ColorPaletteDefaults.LocalColorPalette.current

        // SWITCH (right aligned)
        PBSwitch(
            checked = showToggle,
            onCheckedChange = {
                onToggleChange(it)
            },
            trackColor = palette.color05,
            uncheckedTrackColor = ExtendedColorPalette.switchTrackOff,
            thumbColor = ExtendedColorPalette.white,
            uncheckedThumbColor = ExtendedColorPalette.white
        )
    }
}
