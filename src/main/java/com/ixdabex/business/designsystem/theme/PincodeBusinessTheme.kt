package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

object PincodeBusinessTheme {

    /**
     * The current theme colors, providing easy access to the color palette.
     */
    val colors: ThemeColorState
        /**
         * Readable only during composition; ReadOnlyComposable lets the getter run without
         * creating a group of its own.
         */
        @Composable
        @ReadOnlyComposable
        get() = ThemeCompositionLocals.LocalThemeColors.current

    /**
     * Returns the default [Dimens2] instance.
     */
    fun getDefaultDimensions() = defaultDimensions

    private val defaultDimensions = Dimens2

    /**
     * Default dimension units for the theme.
     */
    val defaultDimens = Dimens
    val dimens get() = Dimens
    val defaultRadii get() = Dimens2

    /** The V2 tokens, for screens that read them through this object. */
    val spacing: Spacing @Composable @ReadOnlyComposable get() = PincodeBusinessThemeV2.spacing
    val typography: Typography @Composable @ReadOnlyComposable get() = PincodeBusinessThemeV2.typography
    val cornerRadius: CornerRadii @Composable @ReadOnlyComposable get() = PincodeBusinessThemeV2.cornerRadius
    val radius: CornerRadii @Composable @ReadOnlyComposable get() = PincodeBusinessThemeV2.cornerRadius
    val iconTint: Color @Composable @ReadOnlyComposable get() = PincodeBusinessThemeV2.colors.iconTint
    val textFieldBackground: Color @Composable @ReadOnlyComposable get() = PincodeBusinessThemeV2.colors.surfaceSecondary
}
