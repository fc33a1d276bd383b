/*
 * Renders a small fixed-width chip whose fill, label colour and outline all come from one integer
 * style code. PBChipSmall gets the fill from getSmallChipBackgroundColor, picks the label colour
 * itself, then stacks background, an optional border and vertical padding before centring a
 * note-style label.
 */
@file:JvmName("ChipKt")

package com.ixdabex.business.designsystem.atom.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import androidx.compose.foundation.layout.width

/**
 * Every small chip gets this 36 dp width, whatever the length of its text.
 */
val SmallChipSize = 36f.dp

/**
 * Java callers see this function as PBChip.
 */
@Composable
@JvmName("PBChip")
fun PBChipSmall(text: String, style: Int, modifier: Modifier) {
    val backgroundColor = getSmallChipBackgroundColor(style)
    // A style outside 0..2 reuses style 0's colours, but the border branch matches only 0, so
    // style 5, for example, gets a neutral fill and onNeutral text with no outline.
    val textColor = when (style) {
        0    -> ExtendedColorPalette.onNeutral
        1    -> ExtendedColorPalette.neutral
        2    -> ExtendedColorPalette.accent
        else -> ExtendedColorPalette.onNeutral
    }
    // Background and border are applied before padding, so both cover the full box while the
    // padding only insets the label.
    Box(
        modifier = modifier.width(SmallChipSize)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(Dimens.unit2)
            )
            .then(
                // Only style 0 is drawn with an outline
                when (style) {
                    0    -> Modifier.border(
                        Dimens2.strokeWidth,
                        ExtendedColorPalette.borderColor,
                        RoundedCornerShape(Dimens.unit2)
                    )

                    else -> Modifier
                }
            )
            .padding(vertical = Dimens2.verticalPadding),
        contentAlignment = Alignment.Center
    ) {
        PBText(
            text = text,
            style = PBTextStyle.NoteStyle.instance,
            color = textColor
        )
    }
}

/**
 * Pairs with the text-colour table in PBChipSmall: style 2, for example, gives a primary fill with
 * an accent label.
 */
@Composable
private fun getSmallChipBackgroundColor(style: Int): Color =
    when (style) {
        0    -> ExtendedColorPalette.neutral
        1    -> PincodeBusinessThemeV2.colors.highlight
        2    -> ExtendedColorPalette.primary
        else -> ExtendedColorPalette.neutral
    }
