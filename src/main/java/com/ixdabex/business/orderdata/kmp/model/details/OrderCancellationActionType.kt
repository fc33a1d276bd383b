package com.ixdabex.business.orderdata.kmp.model.details

/** Action types a cancellation view can carry; compared by name with the view's orderActionType. */
enum class OrderCancellationActionType {
    CANCEL_ORDER,
}
