package com.ixdabex.business.order.cmp.model.enum_

/**
 * The two top-level tabs of the order home: live orders and past orders.
 */
enum class HomeScreenTabType {
    ORDERS,
    HISTORY
}
