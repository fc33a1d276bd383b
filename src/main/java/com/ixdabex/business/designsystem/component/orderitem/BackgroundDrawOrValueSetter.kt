/*
 * Acts as a one-argument callback whose meaning depends on a fixed mode. Mode 0 treats the
 * argument as a DrawScope and draws a line across the bottom edge in the color held by the shared
 * state. Any other mode casts the argument to D and stores it in that same state.
 */
package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.evtetro.sdk.maps.D
import com.ixdabex.business.designsystem.theme.Dimens2

class BackgroundDrawOrValueSetter(
    private val colorState: MutableState<Any?>,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        when (mode) {
            // mode 0 -> DrawScope, draws a line along the bottom edge
            0 -> {
                val drawScope = value as DrawScope
                // The color is read from the shared state as a Color, so mode 0 needs that state
                // to hold a Color when drawing runs.
                drawScope.drawLine(
                    color = colorState.value as Color,
                    start = Offset(0f, drawScope.size.height),
                    end = Offset(drawScope.size.width, drawScope.size.height),
                    strokeWidth = drawScope.run { Dimens2.dividerThickness.toPx() }
                )
            }

            // other modes -> D, stored in the state
            else -> colorState.value = value as D
        }
    }
}
