package com.ixdabex.business.designsystem.component.orderitem

enum class OrderTimerState {
    STARTED,
    CLOSE_TO_TIMEOUT,
    TIME_EXCEEDED
}
