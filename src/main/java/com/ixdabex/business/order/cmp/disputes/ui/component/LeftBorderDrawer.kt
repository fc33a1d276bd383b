/*
 * Draws a left-edge border as a function of DrawScope, with color and stroke width set at
 * construction.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

// Custom Border Drawer class for the left border using Dp
class LeftBorderDrawer(private val strokeWidth: Dp, private val color: Color) :
  (DrawScope) -> Unit {
  override fun invoke(drawBehind: DrawScope) {
    // The line runs along x = 0 from top to bottom; the stroke is centered on it, so half of a 2
    // dp border lies left of the bounds.
    val rect = Pair(Offset(0f, 0f), Offset(0f, drawBehind.size.height))
    drawBehind.drawLine(
      color = color,
      start = rect.first,
      end = rect.second,
      strokeWidth = with(drawBehind) { strokeWidth.toPx() },
    )
  }
}
