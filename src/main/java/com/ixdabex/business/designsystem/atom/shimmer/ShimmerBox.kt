/*
 * Draws a fixed-size rounded box filled with a horizontal gradient that sweeps across it without
 * end, for use as a loading placeholder. An infinite transition moves a float from 0 to 1000 every
 * 800 ms. Each new value shifts the gradient's start and end points, so the highlight band slides
 * to the right and then jumps back to the left.
 */
package com.ixdabex.business.designsystem.atom.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette

@Composable
@JvmName("ShimmerBox")
fun ShimmerBox(
    width: Dp,
    height: Dp,
    cornerRadius: Dp,
    modifier: Modifier = Modifier,
    color1: Color = ExtendedColorPalette.shimmerBase,
    color2: Color = ExtendedColorPalette.shimmerHighlight,
) {
    // The base, highlight, base order makes the band fade in and out on both sides. Outside the
    // gradient's span, the default clamp tiling fills with color1.
    val colors = listOf(
        color1,
        color2,
        color1,
    )

    val transition = rememberInfiniteTransition()

    // Restart mode with linear easing gives constant speed, then a snap back to 0 after 1000.
    val translateAnim by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(800, 0, LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
    )

    // The gradient is 300 px wide in drawing coordinates. For example, at translateAnim 500 the
    // highlight peaks at x = 650 and fades to color1 at 500 and 800.
    val brush = Brush.linearGradient(
        colors = colors,
        start = Offset(translateAnim, 0f),
        end = Offset(translateAnim + 300f, 0f),
    )

    // The background is clipped to the rounded shape, so the corners stay transparent.
    Box(
        modifier =
        modifier
            .height(height)
            .width(width)
            .background(
                brush = brush,
                shape = RoundedCornerShape(cornerRadius),
            ),
    )
}
