/*
 * Holds the default color palette and the base unit as composition locals.
 * createDefaultColorPalette fills each of the 52 ColorPaletteV2 roles, by name, with a
 * ColorPalette entry. LocalColorPalette falls back to that builder. The theme composable also
 * calls it for compact light windows and for every case its when sends to the else branch.
 */
package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf

object ColorPaletteDefaults {
    /**
     * The factory supplies the value a reader gets when no provider sits above it. Outside
     * PincodeBusinessThemeV2, screens therefore see the same palette the theme gives compact light
     * windows.
     */
    val LocalColorPalette = staticCompositionLocalOf { createDefaultColorPalette() }
    /**
     * The default is the Float 4f, not a Dp, so a reader has to turn it into a Dp itself. The
     * theme composable provides the same BaseUnit.dp value, so reading it inside or outside the
     * theme gives the same number.
     */
    val LocalBaseUnit = staticCompositionLocalOf { BaseUnit.dp }

    /**
     * Several roles share one entry. palette01 fills color01, color25, color33 and color50, and
     * palette31 fills color05, color26 and color41, so retuning that entry changes every one of
     * those roles together.
     */
    fun createDefaultColorPalette() = ColorPaletteV2(
        color01 = ColorPalette.palette01,
        color02 = ColorPalette.palette27,
        color03 = ColorPalette.palette02,
        color04 = ColorPalette.palette04,
        color05 = ColorPalette.palette31,
        color06 = ColorPalette.palette32,
        color07 = ColorPalette.palette27,
        color08 = ColorPalette.palette28,
        color09 = ColorPalette.palette04,
        color10 = ColorPalette.palette06,
        color11 = ColorPalette.palette14,
        color12 = ColorPalette.palette15,
        color13 = ColorPalette.palette17,
        color14 = ColorPalette.palette18,
        color15 = ColorPalette.palette23,
        color16 = ColorPalette.palette24,
        color17 = ColorPalette.palette11,
        color18 = ColorPalette.palette12,
        color19 = ColorPalette.palette19,
        color20 = ColorPalette.palette20,
        color21 = ColorPalette.palette21,
        color22 = ColorPalette.palette22,
        color23 = ColorPalette.palette09,
        color24 = ColorPalette.palette08,
        color25 = ColorPalette.palette01,
        color26 = ColorPalette.palette31,
        color27 = ColorPalette.palette07,
        color28 = ColorPalette.palette17,
        color29 = ColorPalette.palette26,
        color30 = ColorPalette.palette13,
        color31 = ColorPalette.palette22,
        color32 = ColorPalette.palette09,
        color33 = ColorPalette.palette01,
        color34 = ColorPalette.palette03,
        color35 = ColorPalette.palette14,
        color36 = ColorPalette.palette19,
        color37 = ColorPalette.palette03,
        color38 = ColorPalette.palette30,
        color39 = ColorPalette.palette05,
        color40 = ColorPalette.palette06,
        color41 = ColorPalette.palette31,
        color42 = ColorPalette.palette32,
        color43 = ColorPalette.palette29,
        color44 = ColorPalette.palette30,
        color45 = ColorPalette.palette04,
        color46 = ColorPalette.palette16,
        color47 = ColorPalette.palette25,
        color48 = ColorPalette.palette12,
        color49 = ColorPalette.palette21,
        color50 = ColorPalette.palette01,
        color51 = ColorPalette.palette10,
        color52 = ColorPalette.palette09
    )
}
