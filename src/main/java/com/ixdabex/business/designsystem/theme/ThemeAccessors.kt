package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Short forms of the PincodeBusinessThemeV2 getters, read the same way during composition.
 */
val spacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = PincodeBusinessThemeV2.spacing

val typography: Typography
    @Composable
    @ReadOnlyComposable
    get() = PincodeBusinessThemeV2.typography

val colors: ColorPaletteV2
    @Composable
    @ReadOnlyComposable
    get() = PincodeBusinessThemeV2.colors

val cornerRadius: CornerRadii
    @Composable
    @ReadOnlyComposable
    get() = PincodeBusinessThemeV2.cornerRadius

/** Fill behind a product image while it loads, and the tint of its placeholder icon. */
val imageBackground: androidx.compose.ui.graphics.Color
    @Composable
    @ReadOnlyComposable
    get() = PincodeBusinessThemeV2.colors.neutralBackground

val productIconTint: androidx.compose.ui.graphics.Color
    @Composable
    @ReadOnlyComposable
    get() = PincodeBusinessThemeV2.colors.iconSecondary
