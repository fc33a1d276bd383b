package com.ixdabex.business.designsystem.component.orderitem

/**
 * Phase of an order countdown: running, under ten seconds left, or past its end.
 */
enum class OrderTimerState {
    STARTED,
    CLOSE_TO_TIMEOUT,
    TIME_EXCEEDED
}
