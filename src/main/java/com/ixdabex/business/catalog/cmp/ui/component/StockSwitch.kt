/*
 * Draws a pill-shaped toggle whose track color, label and thumb position follow the caller's
 * checked value, with one of two caller-supplied texts and colors. The component keeps no state: a
 * tap anywhere on the track only reports the negated value through onCheckedChange, so the caller
 * must pass the new value back as checked for anything to change. While isLoading is true, a
 * centered spinner replaces the label and thumb, yet the track stays clickable.
 */
@file:JvmName("StockSwitchKt")
package com.ixdabex.business.catalog.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeTypography

@Composable
@JvmName("StockSwitch")
fun StockSwitch(
    modifier: Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onStateText: String,
    onStateColor: Color,
    offStateText: String,
    offStateColor: Color,
    isLoading: Boolean
) {
    // One shape is shared by the track clip and the thumb clip so both get the same corner radius.
    val shape = RoundedCornerShape(Dimens.unit18)
    // For example, checked = true paints the track with onStateColor and false with offStateColor.
    val backgroundColor = if (checked) onStateColor else offStateColor

    // The outer Box takes the caller's modifier, so outside layout applies around the fixed-size
    // track rather than changing its width or height.
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .width(Dimens2.switchWidth)
                .height(Dimens2.switchHeight)
                .clip(shape)
                .background(backgroundColor)
                .padding(Dimens2.spaceSmall)
                .clickable { onCheckedChange(!checked) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isLoading) {
                // fillMaxSize fills the padded track, so the spinner's Center alignment centers it
                // in the whole switch.
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(Dimens2.loaderSize)
                            .align(Alignment.Center),
                        color = ExtendedColorPalette.onSwitchColor,
                        strokeWidth = Dimens2.spaceSmall,
                    )
                }
            } else {
                // Placing the "on" label before the thumb, with weight 1f taking the leftover
                // width, pushes the thumb to the right end when checked.
                if (checked) {
                    themedText(
                        text = onStateText,
                        textStyle = PincodeTypography.LocalPincodeTypography.current.label,
                        modifier = Modifier
                            .weight(1f, fill = true)
                            .padding(horizontal = Dimens2.spaceSmall),
                        textColor = ExtendedColorPalette.onSwitchColor,
                        textAlign = TextAlign.Center,
                    )
                }
                // Thumb: sits after the "on" label and before the "off" label
                Box(
                    modifier = Modifier
                        .size(Dimens2.thumbSize)
                        .clip(shape)
                        .background(ExtendedColorPalette.onSwitchColor),
                )
                // When unchecked, the label comes after the thumb, so the same weight rule pushes
                // the thumb to the left end. For example, true gives [on label][thumb] and false
                // gives [thumb][off label].
                if (!checked) {
                    themedText(
                        text = offStateText,
                        textStyle = PincodeTypography.LocalPincodeTypography.current.label,
                        modifier = Modifier
                            .weight(1f, fill = true)
                            .padding(horizontal = Dimens2.spaceSmall),
                        textColor = ExtendedColorPalette.onSwitchColor,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
