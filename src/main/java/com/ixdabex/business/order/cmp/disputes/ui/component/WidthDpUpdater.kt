/*
 * Stores a laid-out node's pixel height, converted to Dp, in shared state; being a
 * (LayoutCoordinates) -> Unit, it plugs directly into layout callbacks.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class WidthDpUpdater(
    private val density: Density,
    private val heightState: MutableState<Dp>
) : Function1<LayoutCoordinates, Unit> {
    override operator fun invoke(coordinates: LayoutCoordinates) {
        // For example, 300 px at density 2.0 stores 150.dp.
        heightState.value = with(density) { coordinates.size.height.toDp() }
    }
}
