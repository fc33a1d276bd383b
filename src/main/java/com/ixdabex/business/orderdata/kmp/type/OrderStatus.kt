package com.ixdabex.business.orderdata.kmp.type

/**
 * Holds one status, Rejected, with the string value REJECTED.
 */
enum class OrderStatus(val value: String) {
    Rejected("REJECTED")
}
