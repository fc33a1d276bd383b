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
 * Despite its name, enabled is the switch's checked state, not whether it accepts input.
 */
@Composable
fun StoreOpenSwitch(
    enabled: Boolean,
    modifier: Modifier,
    text: String,
    onClick: (Boolean) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ExtendedColorPalette.switchBackground,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.container)
            )
            .padding(horizontal = Dimens2.itemSpacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // TITLE
        PBText(
            text = text,
            textStyle = PBTextStyle.LegendStyle,
            color = ExtendedColorPalette.switchLabel
        )

        // The checked track colour follows the current theme palette, while the other switch
        // colours are fixed.
        val palette = ColorPaletteDefaults.LocalColorPalette.current

        // SWITCH (right aligned)
        PBSwitch(
            checked = enabled,
            onCheckedChange = {
                onClick(it)
            },
            checkedTrackColor = palette.color05,
            uncheckedTrackColor = ExtendedColorPalette.switchTrackOff,
            checkedThumbColor = ExtendedColorPalette.white,
            uncheckedThumbColor = ExtendedColorPalette.white
        )
    }
}
