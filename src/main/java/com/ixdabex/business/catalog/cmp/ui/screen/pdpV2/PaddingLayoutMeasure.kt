package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

/** Measures the content into a square with [padding] around its larger side. */
class PaddingLayoutMeasure(val padding: Dp) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(p1: MeasureScope, p2: Measurable, p3: Constraints): MeasureResult {
        val paddingPx = with(p1) { padding.roundToPx() }
        // Both the horizontal and vertical bounds shrink by paddingPx on each side.
        val placeable = p2.measure(p3.offset(horizontal = -paddingPx * 2, vertical = -paddingPx * 2))
        val contentWidth = placeable.width
        val contentHeight = placeable.height
        // For example, 8px padding and 40×24px content give a 56×56 square, with the content
        // placed at (8, 16).
        val size = paddingPx * 2 + maxOf(contentHeight, contentWidth)
        return p1.layout(
            size,
            size,
            placementBlock = CenteredPlacement(
                placeable,
                size,
                contentWidth,
                contentHeight,
            ),
        )
    }
}
