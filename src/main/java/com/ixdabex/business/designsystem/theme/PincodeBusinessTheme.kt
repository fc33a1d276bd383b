package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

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
    fun getDefaultColors() = defaultColors

    private val defaultColors = Dimens2

    /**
     * Default dimension units for the theme.
     */
    val defaultDimens = Dimens
    val dimens get() = Dimens
}
