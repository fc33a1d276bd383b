/*
 * Draws one horizontal dashed line across the full width of its container, at the height set by
 * Dimens2.dashedLineHeight. Dash and gap lengths are read from the current density, turned into a
 * dash path effect, and applied by the Canvas to a single line.
 */
@file:JvmName("DashedLineKt")

package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import com.ixdabex.business.designsystem.theme.Dimens2

@Composable
@JvmName("DashedLine")
fun DashedLine(
    modifier: Modifier,
    color: Color,
    phase: Float = 0f
) {
    // Dash and gap share the same length, converted from dp to pixels
    val interval = with(LocalDensity.current) { Dimens2.dashInterval.toPx() }
    // Phase shifts where the on/off pattern starts. For example, if interval were 8px, a phase of
    // 4f would make the first dash only 4px long.
    val pathEffect = PathEffect.dashPathEffect(
        intervals = floatArrayOf(interval, interval),
        phase = phase
    )
    // The caller's modifier comes first in the chain, so its padding or other settings apply
    // before the fixed width and height.
    val dividerModifier = modifier
        .fillMaxWidth()
        .height(Dimens2.dashedLineHeight)
    Canvas(modifier = dividerModifier) {
        // The y value is half the canvas height, so a 4px-tall canvas puts the line at y = 2,
        // running from x = 0 to the full width.
        drawLine(
            color = color,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            pathEffect = pathEffect
        )
    }
}
