/*
 * Places one already measured child at the center of a square whose side is maxSize, running
 * inside a layout's placement scope.
 */
package com.ixdabex.business.designsystem.atom.background

import androidx.compose.ui.layout.Placeable

internal class CenteredPlacementBlock(
    private val placeable: Placeable, private val maxSize: Int, private val childHeight: Int,
    private val childWidth: Int
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Integer division rounds offsets down: with maxSize 101 and a child 50 wide, x is 25, leaving
     * 26 px on the right.
     */
    override fun invoke(scope: Placeable.PlacementScope) {

        // Horizontal center position
        val xPosition = (maxSize - childWidth) / 2

        // Vertical center position
        val yPosition = (maxSize - childHeight) / 2

        with(scope) {
            // Place child in center
            placeable.place(
                xPosition, yPosition
            )
        }
    }
}
