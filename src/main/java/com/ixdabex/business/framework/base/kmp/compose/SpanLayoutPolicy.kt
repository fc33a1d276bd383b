/*
 * Measures and places children in a grid of spanCount equal columns, where each child's Int
 * layoutId is the number of columns it covers. A first pass measures the children in order. A
 * second pass wraps them into rows whenever the next span would overflow the columns. With
 * stretchItems, every child in a row is given the row's tallest intrinsic height.
 */
package com.ixdabex.business.framework.base.kmp.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

class SpanLayoutPolicy(
  val horizontalSpacing: Float,
  val verticalSpacing: Float,
  val spanCount: Int,
  val stretchItems: Boolean,
) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints,
  ): MeasureResult {

    val maxWidthPx = constraints.maxWidth
    val horizontalSpacingPx = horizontalSpacing.dp.toPx().toInt()
    val verticalSpacingPx = verticalSpacing.dp.toPx().toInt()
    val columns = spanCount

    // Gives the width of one column once the gaps are removed: maxWidth 1000px, 20px spacing and 3
    // columns give (1000 - 40) / 3 = 320px.
    val baseWidthPx = (maxWidthPx - (columns - 1) * horizontalSpacingPx) / columns
    val heights = mutableListOf<Int>()
    val rows = mutableListOf<Triple<Int, Int, Placeable>>()

    // Items left in the row whose intrinsic heights were collected for stretching
    var rowItemsLeft = 0
    val placeables = measurables.mapIndexed { index, measurable ->
      val span = measurable.layoutId as? Int
        ?: throw IllegalStateException("Every child in SpanLayout must use the .span modifier.")
      check(span in 1..spanCount) { "Span must be between 1 and $spanCount." }
      // A span also covers the gaps it crosses, so span 2 with those numbers is 320 * 2 + 20 =
      // 660px.
      val itemWidthPx = (baseWidthPx * span + (span - 1) * horizontalSpacingPx).coerceAtLeast(0)
      val itemConstraints =
        constraints.copy(minWidth = itemWidthPx, maxWidth = itemWidthPx)
      val final = if (stretchItems) {
        // At a row's first item, look ahead and sum spans until one would overflow the columns,
        // storing each item's max intrinsic height at its own width and counting the row's items.
        if (rowItemsLeft == 0) {
          heights.clear()
          var rowSpan = 0
          var next = index
          while (true) {
            val nextSpan = measurables.getOrNull(next)?.layoutId as? Int ?: 0
            rowSpan += nextSpan
            if (rowSpan > columns || next > measurables.size - 1) {
              break
            }
            val nextWidthPx =
              (baseWidthPx * nextSpan + (nextSpan - 1) * horizontalSpacingPx).coerceAtLeast(0)
            heights.add(measurables[next].maxIntrinsicHeight(nextWidthPx))
            next++
            rowItemsLeft++
          }
        }
        rowItemsLeft--
        val rowHeight = (heights.maxOrNull() ?: 0).coerceAtLeast(0)
        // Fixing both min and max height to the row's tallest intrinsic height makes all items in
        // that row equally tall.
        measurable.measure(itemConstraints.copy(minHeight = rowHeight, maxHeight = rowHeight))
      } else {
        measurable.measure(itemConstraints)
      }
      final
    }
    // The list is reused below to hold the heights of the row being placed.
    heights.clear()

    var i = 0
    var remainSpan = 0
    var totalHeight = 0
    placeables.forEachIndexed { index, placeable ->
      val span = measurables[index].layoutId as Int
      // Uses the same wrap rule as the look-ahead, so stretched rows match placed rows; y grows by
      // the row's tallest item plus the vertical spacing.
      if (remainSpan + span > columns) {
        // Move to the next row
        totalHeight += heights.maxOrNull()?.let { it + verticalSpacingPx } ?: 0
        remainSpan = 0
        i = 0
        heights.clear()
      }
      rows.add(Triple(i, totalHeight, placeable))
      i += placeable.width + horizontalSpacingPx
      remainSpan += span.toInt()
      heights.add(placeable.height)
    }

    // The last row adds its height with no trailing spacing.
    val finalheight = totalHeight + (heights.maxOrNull() ?: 0)

    return layout(
      width = constraints.maxWidth,
      height = finalheight,
    ) {
      rows.forEach { (x, y, placeable) ->
        placeable.place(x, y)
      }
    }
  }
}
