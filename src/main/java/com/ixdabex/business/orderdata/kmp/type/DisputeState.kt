package com.ixdabex.business.orderdata.kmp.type

/**
 * The dispute list a query is for: open disputes or closed ones.
 */
enum class DisputeState {
    ACTIVE,
    CLOSED
}
