/*
 * Wraps the Material 3 Switch so callers choose track and thumb colours for each state, and draws
 * its own round thumb inside the built-in one. The checked flag picks the colours passed to
 * SwitchDefaults and the colour of the drawn thumb, so the two stay the same.
 */
@file:JvmName("PBSwitchKt")

package com.ixdabex.business.designsystem.atom.toggleswitch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * A null onCheckedChange makes the Material 3 Switch display-only. The unchecked colours default
 * to theme values, so only trackColor and thumbColor must be given.
 */
@Composable
@JvmName("PBSwitch")
fun PBSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    trackColor: Color,
    uncheckedTrackColor: Color =
        PincodeBusinessThemeV2.colors.color07,
    thumbColor: Color,
    uncheckedThumbColor: Color =
        PincodeBusinessThemeV2.colors.uncheckedThumbColor
) {

    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        thumbContent = {
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .background(
                        color = when {
                            // A 20 dp box with a 10 dp corner radius is a full circle, and its
                            // colour matches the thumb colour given to SwitchDefaults for the same
                            // state.
                            checked -> thumbColor
                            else -> uncheckedThumbColor
                        },
                        shape = RoundedCornerShape(10.dp)
                    )
            )
        },
        colors = SwitchDefaults.colors(
            checkedThumbColor = thumbColor,
            checkedTrackColor = trackColor,
            checkedBorderColor = Color.Transparent,
            uncheckedThumbColor = uncheckedThumbColor,
            uncheckedTrackColor = uncheckedTrackColor,
            uncheckedBorderColor = Color.Transparent
        )
    )
}
