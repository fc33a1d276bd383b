package com.ixdabex.business.order.cmp.disputes.model.enums

/** The tabs of the disputes list. */
enum class DisputeHeaderTabType {
    ACTIVE,
    CLOSED,
}
