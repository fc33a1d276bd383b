package com.ixdabex.business.order.cmp.model.ui

/** Which timer an order's card runs: prescription orders have their own. */
enum class OrderTimerType {
    NORMAL_ORDER,
    PHARMA_ORDER,
}
