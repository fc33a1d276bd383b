/*
 * Draws a bottom-edge border as a function of DrawScope, so it can serve as a draw-behind lambda;
 * the color is fixed at construction and the stroke width comes from Dimens2.borderWidth.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.ixdabex.business.designsystem.theme.Dimens2

// Custom Border Drawer class for bottom border using Dp
class BottomBorderDrawer(private val color: Color) : (DrawScope) -> Unit {
  override fun invoke(drawBehind: DrawScope) {
    // Both points sit at y = height, so a 200×40 area gets a line from (0, 40) to (200, 40); the
    // stroke is centered on it, so half falls below the bounds.
    val rect = Pair(Offset(0f, drawBehind.size.height), Offset(drawBehind.size.width, drawBehind.size.height))
    drawBehind.drawLine(
      color = color,
      start = rect.first,
      end = rect.second,
      strokeWidth = with(drawBehind) { Dimens2.borderWidth.toPx() },
    )
  }
}
