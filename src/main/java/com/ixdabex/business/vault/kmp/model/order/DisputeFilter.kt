package com.ixdabex.business.vault.kmp.model.order

/**
 * Selects the disputes of one fulfilment centre in one state.
 */
data class DisputeFilter(
    val fcId: String?,
    val issueState: DisputeIssueState
)
