package com.ixdabex.business.order.cmp.disputes.model.display

/** How a dispute's resolution is shown in its log. */
enum class DisputeResolutionDisplayState {
    NONE,
    DISPUTE_RESOLVED,
    DISPUTE_REJECTED,
}
