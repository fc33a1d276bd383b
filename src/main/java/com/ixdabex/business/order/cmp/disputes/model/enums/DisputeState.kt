package com.ixdabex.business.order.cmp.disputes.model.enums

/**
 * A dispute's state as shown to the seller; stored by name in the disputes table.
 */
enum class DisputeState {
    INPUT_NEEDED,
    NEED_ACTION,
    IN_REVIEW,
    CLOSED,
    CLOSED_REFUND,
    CLOSED_NO_REFUND
}
