/*
 * Writes only a background color into shared state from a timer state. It uses the urgent color
 * for the exceeded and close-to-timeout states and the normal color otherwise, with no text color
 * to update.
 */
package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class TimerColorSetter(
    private val urgentColor: Color,
    private val normalColor: Color,
    private val backgroundState: MutableState<Color>,
) : Function1<OrderTimerState, Unit> {
    override operator fun invoke(state: OrderTimerState) {
        val colorVal = when (state) {
            OrderTimerState.TIME_EXCEEDED,
            OrderTimerState.CLOSE_TO_TIMEOUT,
            -> urgentColor

            else -> normalColor
        }
        backgroundState.value = colorVal
    }
}
