/*
 * Places one measured child at the centre of a square of side size.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class CenteredPlacement(
    val placeable: Placeable,
    val size: Int,
    val width: Int,
    val height: Int,
) : (PlacementScope) -> Unit {
    override fun invoke(p1: PlacementScope) {
        // Size 100, width 61: x = 19.
        val x = (size - width) / 2
        val y = (size - height) / 2
        with(p1) {
            placeable.place(x = x, y = y)
        }
    }
}
