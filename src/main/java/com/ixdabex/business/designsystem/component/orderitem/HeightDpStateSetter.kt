/*
 * Records a laid-out element's height in shared state, converting pixels to Dp with the given
 * density so that readers of the state get density-independent units.
 */
package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class HeightDpStateSetter(
    private val density: Density,
    private val heightState: MutableState<Dp>,
) : Function1<LayoutCoordinates, Unit> {
    override operator fun invoke(coordinates: LayoutCoordinates) {
        heightState.value = with(density) { coordinates.size.height.toDp() }
    }
}
