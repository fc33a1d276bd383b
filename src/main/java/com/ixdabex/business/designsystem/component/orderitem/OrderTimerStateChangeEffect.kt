package com.ixdabex.business.designsystem.component.orderitem

// Reports the current timer state to the optional listener
internal class OrderTimerStateChangeEffect(
    private val onTimerStateChange: ((OrderTimerState) -> Unit)?,
    private val timerState: OrderTimerState
) {
    fun invokeSuspend() {
        onTimerStateChange?.invoke(timerState)
    }
}
