/*
 * Writes a measured element's pixel height into a Dp state, converting it with the supplied
 * density each time the callback receives new layout coordinates.
 */
package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class HeightDpStateUpdater(
    private val density: Density,
    private val heightState: MutableState<Dp>,
) : Function1<LayoutCoordinates, Unit> {
    override operator fun invoke(coordinates: LayoutCoordinates) {
        heightState.value = with(density) { coordinates.size.height.toDp() }
    }
}
