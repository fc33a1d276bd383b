package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws a filled circle of the given color, centered in the draw area.
 */
internal class CircleDrawBehindAction(
    private val circleColor: Color,
) : (DrawScope) -> Unit {
    /**
     * The radius is half the width, not the height. On a 40x20 area the radius is 20, taller than
     * the area itself.
     */
    override fun invoke(scope: DrawScope) {
        scope.drawCircle(
            color = circleColor,
            radius = scope.size.width / 2f,
            center = Offset(scope.size.width / 2f, scope.size.height / 2f),
        )
    }
}
