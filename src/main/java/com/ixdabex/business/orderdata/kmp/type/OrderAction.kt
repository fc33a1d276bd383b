package com.ixdabex.business.orderdata.kmp.type

/**
 * Names the eight actions that can be taken on an order.
 */
enum class OrderAction {
    ACCEPT,
    REJECT,
    PACK,
    MARK_PACKED,
    MARK_OUT_FOR_DELIVERY,
    DELIVERED,
    UPLOAD,
    UPDATE_INVOICE_NUMBER
}
