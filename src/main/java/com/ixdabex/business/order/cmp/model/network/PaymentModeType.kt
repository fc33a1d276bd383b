package com.ixdabex.business.order.cmp.model.network

/**
 * Payment mode sent to the confirm endpoint; type is the wire value.
 */
enum class PaymentModeType(val type: String) {
    UPI("UPI"),
    CARD("CARD"),
    CASH("CASH"),
}
