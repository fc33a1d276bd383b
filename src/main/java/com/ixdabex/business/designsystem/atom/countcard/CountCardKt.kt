/*
 * Renders a tappable card that shows an uppercased title above a number. PBCountCard clips a
 * column to a medium rounded shape, then fills, outlines and pads it. The enabled flag switches
 * both the border and the count text to the selected colour, so the whole card reads as
 * highlighted.
 */
@file:JvmName("CountCardKt")

package com.ixdabex.business.designsystem.atom.countcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import androidx.compose.foundation.layout.size

@Composable
fun PBCountCard(
    modifier: Modifier,
    title: String,
    count: Int,
    enabled: Boolean = false,
    onClick: () -> Unit,
) {
    val theme = PincodeBusinessThemeV2
    val shape: Shape = RoundedCornerShape(theme.cornerRadius.medium)
    // Clip comes before clickable, which keeps the touch feedback inside the rounded corners.
    // Padding comes last, so the padded area also responds to taps.
    Column(
        modifier = modifier.clip(shape)
            .background(color = ExtendedColorPalette.neutral)
            .border(
                width = theme.spacing.borderWidth,
                color = if (enabled) ExtendedColorPalette.selected else ExtendedColorPalette.primary,
                shape = shape
            )
            .clickable { onClick() }
            .padding(theme.spacing.contentPadding)
    ) {
        // Limiting the title to one ellipsized line keeps long titles from making the card taller.
        PBText(
            text = title.uppercase(),
            style = theme.typography.titleStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = ExtendedColorPalette.accent
        )
        Spacer(modifier = Modifier.size(theme.spacing.smallSpace))
        // The count is shown through toString, so a negative value keeps its sign; for example, -3
        // displays as -3.
        PBText(
            text = count.toString(),
            style = theme.typography.countStyle,
            color = if (enabled) ExtendedColorPalette.selected else ExtendedColorPalette.onNeutral
        )
    }
}
