/*
 * Draws a rounded outline for use as a drawBehind lambda: a round rect over the whole draw area,
 * in the given color and stroke style.
 */
package com.ixdabex.business.storeonboarding.cmp.imageupload

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.ixdabex.business.designsystem.theme.Dimens2

class BorderDrawBehind(private val color: Color, private val brush: Stroke) : Function1<DrawScope, Unit> {
    override fun invoke(drawBehind: DrawScope) {
        // Converted with the scope's density, so a 1.dp width on a density 2.0 screen gives corner
        // radii of 2px.
        val borderWidthPx = with(drawBehind) { Dimens2.borderWidth.toPx() }
        drawBehind.drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(
                borderWidthPx,
                borderWidthPx
            ),
            style = brush
        )
    }
}
