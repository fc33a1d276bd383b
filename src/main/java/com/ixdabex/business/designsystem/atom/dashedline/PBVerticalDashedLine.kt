/*
 * Draws a vertical dashed line, one theme border width thick, down the full height that the
 * caller's modifier gives it.
 */
@file:JvmName("PBVerticalDashedLine")

package com.ixdabex.business.designsystem.atom.dashedline

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
@JvmName("PBVerticalDashedLine")
fun PBVerticalDashedLine(
    modifier: Modifier,
    color: Color = PincodeBusinessThemeV2.colors.color15,
) {
    // The intervals are in pixels: 10 drawn, then 10 skipped, starting from phase 0.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    // Read the theme spacing here; the draw lambda below is not composable.
    val spacing = PincodeBusinessThemeV2.spacing

    // Only the width is set here, so the height must come from the caller's modifier; at zero
    // height nothing shows.
    Canvas(modifier = modifier.width(spacing.borderWidth)) {
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(0f, size.height),
            strokeWidth = spacing.borderWidth.toPx(),
            pathEffect = pathEffect,
        )
    }
}
