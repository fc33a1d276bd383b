/*
 * Paints a single horizontal line along the bottom edge of whatever it is drawn behind; as a
 * DrawScope function type it can be passed directly to drawBehind.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/** Draws a line of the given width and color along the bottom edge. */
class BottomBorderDrawer(
    private val strokeWidthDp: Dp,
    private val color: Color,
) : (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The line sits at y = size.height with its stroke centred there, and the Dp width is
        // converted with the scope's density, so 1 dp at density 2.0 draws 2 px.
        scope.drawLine(
            color = color,
            start = Offset(0f, scope.size.height),
            end = Offset(scope.size.width, scope.size.height),
            strokeWidth = with(scope) { strokeWidthDp.toPx() },
        )
    }
}
