/*
 * Renders one labelled check row: an icon of size 16 whose painter and tint both depend on
 * checked, a fixed spacer, then the label in legend style. The row only displays the state and
 * takes no click handler, so toggling must happen in the caller.
 */
@file:JvmName("PBCheckItem")

package com.ixdabex.business.designsystem.atom.checkitem

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.text.text
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import org.jetbrains.compose.resources.painterResource

@Composable
fun PBCheckItem(text: String, checked: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Painter and tint are chosen by the same flag. A checked row always pairs the first
        // painter with checkedIconTint, and an unchecked row pairs the second painter with
        // uncheckedIconTint.
        PBIcon(
            painter = if (checked) painterResource(e0.r()) else painterResource(e0.g()),
            size = 16,
            tint = if (checked) ExtendedColorPalette.checkedIconTint
            else ExtendedColorPalette.uncheckedIconTint
        )
        Spacer(modifier = Modifier.width(Dimens2.itemSpacing))
        // The label color is the same in both states, so only the icon shows whether the item is
        // checked.
        text(
            text,
            style = PBTextStyle.LegendStyle.instance,
            color = ExtendedColorPalette.labelColor
        )
    }
}
