package com.ixdabex.business.vault.kmp.model.order

/**
 * Dispute states as the disputes table stores them (dispute_state).
 */
enum class DisputeIssueState {
    INPUT_NEEDED,
    NEED_ACTION,
    IN_REVIEW,
    CLOSED_REFUND,
    CLOSED_NO_REFUND
}
