/*
 * Shows a full-width row with a label followed by a PBSwitch, on a rounded background whose colour
 * depends on checked. The row holds no state: the caller owns checked and must pass the new value
 * back after onCheckedChange before the row colour and the switch change.
 */
@file:JvmName("StoreToggleViewKt")

package com.ixdabex.business.designsystem.atom.toggleswitch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.text.text
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun StoreToggleView(checked: Boolean, modifier: Modifier, text: String, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                if (checked) {
                    // Background comes before padding, so the colour also fills the padded area;
                    // with checked=true, switchTrackOn sits behind both the label and the switch.
                    ExtendedColorPalette.switchTrackOn
                } else ExtendedColorPalette.switchTrackOff,
                RoundedCornerShape(Dimens.unit2),
            )
            .padding(Dimens2.horizontal, Dimens2.vertical),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        text(
            text = text,
            style = PBTextStyle.NoteStyle.instance,
            color = ExtendedColorPalette.textColor,
        )
        // With Arrangement.Start and no weights, the switch sits right after the label rather than
        // at the row's end. Both thumb colours are color01, so only the track (color28 or color31)
        // shows the state.
        PBSwitch(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
            trackColor = PincodeBusinessThemeV2.colors.color28,
            uncheckedTrackColor = PincodeBusinessThemeV2.colors.color31,
            thumbColor = PincodeBusinessThemeV2.colors.color01,
            uncheckedThumbColor = PincodeBusinessThemeV2.colors.color01,
        )
    }
}
