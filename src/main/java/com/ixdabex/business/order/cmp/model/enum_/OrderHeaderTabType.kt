package com.ixdabex.business.order.cmp.model.enum_

import com.ixdabex.business.orderdata.kmp.type.OrderState

/**
 * Tabs of the order home: live orders first, then the history tabs. Routes pass a tab by its
 * index in entries.
 */
enum class OrderHeaderTabType(val title: String) {
    NEW("New"),
    ACCEPTED("Accepted"),
    PACKING("Packing"),
    PACKED("Packed"),
    SHIPPING("Shipping"),
    RETURN_TO_ORIGIN("Return to origin"),
    DELIVERED("Delivered"),
    DECLINED("Declined"),
    CANCELLED("Cancelled");

    // The tabs follow OrderState's declaration order one to one (NEW is CREATED, PACKED is READY_TO_SHIP).
    fun getOrderState(): OrderState = OrderState.entries[ordinal]
}
