/*
 * Draws a horizontal line along the top edge of a DrawScope, using a fixed color, stroke width and
 * path effect, and can be passed wherever a (DrawScope) -> Unit is expected.
 */
package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

class DividerDrawer(
    private val color: Color,
    private val strokeWidth: Float,
    private val pathEffect: PathEffect
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The line runs at y = 0 from x = 0 to the scope's current width, for example 0 to 320 on
        // a scope 320 pixels wide. The height is ignored.
        val startEffectWidth = Offset(0f, 0f)
        val endEffectWidth = Offset(drawScope.size.width, 0f)
        drawScope.drawLine(
            color = color,
            start = startEffectWidth,
            end = endEffectWidth,
            strokeWidth = strokeWidth,
            pathEffect = pathEffect
        )
    }
}
