/*
 * Maps a timer state to a background color and a text color and writes both into shared states, so
 * a timer's box and its label switch palettes together. The exceeded and close-to-timeout states
 * choose the urgent pair, and every other state chooses the normal pair.
 */
package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class TimerColorPairSetter(
    private val urgentColor: Color,
    private val urgentTextColor: Color,
    private val normalColor: Color,
    private val normalTextColor: Color,
    private val backgroundState: MutableState<Color>,
    private val textState: MutableState<Color>,
) : Function1<OrderTimerState, Unit> {
    override operator fun invoke(state: OrderTimerState) {
        when (state) {
            OrderTimerState.TIME_EXCEEDED,
            OrderTimerState.CLOSE_TO_TIMEOUT,
            -> {
                backgroundState.value = urgentColor
                textState.value = urgentTextColor
            }

            else -> {
                backgroundState.value = normalColor
                textState.value = normalTextColor
            }
        }
    }
}
