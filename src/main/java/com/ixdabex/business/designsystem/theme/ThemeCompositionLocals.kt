package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import com.ixdabex.business.application.base.cmp.defaultThemeColorState
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * These are static locals. Changing a provided value recomposes the entire provided subtree, not
 * just the readers.
 */
object ThemeCompositionLocals {
    /** CompositionLocal providing ThemeColorState */
    val LocalThemeColors: ProvidableCompositionLocal<ThemeColorState> = staticCompositionLocalOf {
        // With no provider, readers get the palette's default colors.
        defaultThemeColorState()
    }
    /**
     * This value is used as is when nothing is provided.
     */
    val LocalCornerRadius: ProvidableCompositionLocal<Float> = staticCompositionLocalOf { 3f }
}
