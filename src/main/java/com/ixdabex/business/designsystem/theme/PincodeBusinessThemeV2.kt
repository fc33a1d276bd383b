package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Each getter reads a static composition local. It therefore works only during composition and
 * falls back to the defaults when nothing has been provided.
 */
object PincodeBusinessThemeV2 {

    val colors: ColorPalette2
        @Composable
        @ReadOnlyComposable
        get() = ColorPaletteDefaults.LocalColorPalette.current

    val cornerRadius: CornerRadii
        @Composable
        @ReadOnlyComposable
        get() = CornerRadiusTokens.LocalCornerRadius.current

    val spacing: Spacing
        @Composable
        @ReadOnlyComposable
        get() = SpacingTokens.LocalSpacing.current

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = PincodeTypography.LocalPincodeTypography.current
}
