package com.ixdabex.business.order.cmp.model.enum_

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
    CANCELLED("Cancelled")
}
