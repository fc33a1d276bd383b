/*
 * Maps a dispute state to the issue-state filters that stand for it, each filter carrying the same
 * possibly null fcId.
 */
package com.ixdabex.business.orderdata.kmp.util

import com.ixdabex.business.orderdata.kmp.type.DisputeState
import com.ixdabex.business.vault.kmp.model.order.DisputeFilter
import com.ixdabex.business.vault.kmp.model.order.DisputeIssueState

object DisputeIssueStateUtil {
    /**
     * The when is an expression without else, so a new DisputeState entry stops compilation until
     * it gets a branch; for example ACTIVE with fcId "a" gives three filters, all with "a".
     */
    fun issueStatesFor(state: DisputeState, fcId: String?): List<DisputeFilter> =
        when (state) {
            DisputeState.ACTIVE -> listOf(
                DisputeFilter(fcId, DisputeIssueState.INPUT_NEEDED),
                DisputeFilter(fcId, DisputeIssueState.IN_REVIEW),
                DisputeFilter(fcId, DisputeIssueState.NEED_ACTION),
            )

            DisputeState.CLOSED -> listOf(
                DisputeFilter(fcId, DisputeIssueState.CLOSED_REFUND),
                DisputeFilter(fcId, DisputeIssueState.CLOSED_NO_REFUND),
            )
        }
}
