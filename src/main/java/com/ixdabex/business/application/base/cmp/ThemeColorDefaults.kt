package com.ixdabex.business.application.base.cmp

import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.ThemeColorState

// Java cannot pass Color values to ThemeColorState, so the resource supplier builds it here from the palette.
fun defaultThemeColorState(): ThemeColorState = ThemeColorState(
    ExtendedColorPalette.primary, ExtendedColorPalette.primary, ExtendedColorPalette.accent,
    ExtendedColorPalette.surface, ExtendedColorPalette.background, ExtendedColorPalette.error,
)
