package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CornerRadiusTokens {
    val small = createCornerRadius(4.dp)
    val medium = createCornerRadius(4.dp)
    val large = createCornerRadius(4.dp)

    /**
     * Each step is a fixed multiple of radius. With 4 dp this gives none 0, small 4, medium 8, large
     * 12 and full 16.
     */
    fun createCornerRadius(radius: Dp) = CornerRadii(
        none = radius * 0f,
        small = radius * 1f,
        medium = radius * 2f,
        large = radius * 3f,
        full = radius * 4f
    )

    val LocalCornerRadius = staticCompositionLocalOf { medium }
}
