/*
 * Holds five corner radii and adds component-named aliases that each return one of them, so a
 * different medium moves button, content, shadow and the other medium aliases together.
 */
package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class CornerRadii(
    val none: Dp,
    val small: Dp,
    val medium: Dp,
    val large: Dp,
    val full: Dp
) {
    val button get() = medium
    val iconButton get() = medium
    val iconContainer get() = medium
    val card get() = large
    val cardRadius get() = large
    val cornerSmall get() = small
    val container get() = large
    val content get() = medium
    val contentPanel get() = large
    val pill get() = full
    val shadow get() = medium
    val regular get() = medium
    val radius03 get() = medium
}
