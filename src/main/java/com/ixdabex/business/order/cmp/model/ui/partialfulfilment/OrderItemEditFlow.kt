package com.ixdabex.business.order.cmp.model.ui.partialfulfilment

/** Which edit the order item bottom sheet shows: price, quantity or availability. */
enum class OrderItemEditFlow {
    EDIT_PRICE,
    EDIT_QUANTITY,
    EDIT_AVAILABILITY,
}
