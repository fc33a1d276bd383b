package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf

object CornerRadiusTokens {
    val small = createCornerRadius(4f)
    val medium = createCornerRadius(4f)
    val large = createCornerRadius(4f)

    /**
     * Each step is a fixed multiple of radius. With 4f this gives none 0, small 4, medium 8, large
     * 12 and full 16.
     */
    fun createCornerRadius(radius: Float) = CornerRadii(
        none = radius * 0f,
        small = radius * 1f,
        medium = radius * 2f,
        large = radius * 3f,
        full = radius * 4f
    )

    val LocalCornerRadius = staticCompositionLocalOf { medium }
}
