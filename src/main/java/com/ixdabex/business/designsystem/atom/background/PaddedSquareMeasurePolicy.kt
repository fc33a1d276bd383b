/*
 * Measures one child within the incoming constraints shrunk by the padding on every side. It then
 * reports a square layout sized from the child's larger dimension plus the padding on both sides,
 * and delegates placement to CenteredPlacementBlock.
 */
package com.ixdabex.business.designsystem.atom.background

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

internal class PaddedSquareMeasurePolicy(private val padding: Dp) :
    (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {

        // Measure child with both constraints reduced by the padding on each side
        val childConstraints =
            constraints.offset(
                horizontal = -with(measureScope) { padding.roundToPx() } * 2,
                vertical = -with(measureScope) { padding.roundToPx() } * 2,
            )

        val placeable: Placeable = measurable.measure(childConstraints)

        val childWidth: Int = placeable.width
        val childHeight: Int = placeable.height

        // Taking the larger side keeps the result square: a 40x24 child with 8 dp padding at
        // density 1 gives a 56x56 layout.
        val maxSize = maxOf(childWidth, childHeight)
        val sizeWithPadding = maxSize + with(measureScope) { padding.roundToPx() } * 2

        // The padded side is passed as maxSize, so the leftover space splits evenly around the
        // child, placing the 40x24 example at x 8, y 16.
        return measureScope.layout(sizeWithPadding, sizeWithPadding) {
            CenteredPlacementBlock(
                placeable = placeable,
                maxSize = sizeWithPadding,
                childHeight = childHeight,
                childWidth = childWidth
            ).invoke(this)
        }
    }
}
