package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * These are static locals. Changing a provided value recomposes the entire provided subtree, not
 * just the readers.
 */
object ThemeCompositionLocals {
    /** CompositionLocal providing ThemeColorState */
    val LocalThemeColors: ProvidableCompositionLocal<ThemeColorState> = staticCompositionLocalOf {
        // Reading this with no provider throws IllegalStateException, because there is no fallback
        // color set.
        error("No ThemeColorState provided")
    }
    /**
     * This value is used as is when nothing is provided.
     */
    val LocalCornerRadius: ProvidableCompositionLocal<Float> = staticCompositionLocalOf { 3f }
}
