package com.ixdabex.business.order.cmp.disputes.model.enums

/**
 * Where a dispute response request stands: not sent, in flight, accepted or refused.
 */
enum class DisputeActionResult {
    IDLE,
    LOADING,
    SUCCESS,
    FAILED
}
