/*
 * Checks issueStatesFor, which gives the issue states and centre id each dispute tab queries. It
 * also checks resolveDisputeState, which decides the state a closed dispute is stored under. The
 * second test joins the two: every resolved state must be one that the closed tab selects.
 */
package com.ixdabex.business.order

import com.ixdabex.business.order.cmp.disputes.utils.remapTrackerOperations
import com.ixdabex.business.order.cmp.disputes.utils.resolveDisputeState
import com.ixdabex.business.orderdata.kmp.type.DisputeState
import com.ixdabex.business.tstoresync.kmp.model.dispute.OperationHistoryTracker
import com.ixdabex.business.orderdata.kmp.util.DisputeIssueStateUtil
import com.ixdabex.business.vault.kmp.model.order.DisputeIssueState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The issue states the dispute list, count and search query for each tab, all for the given centre. */
class DisputeIssueStateUtilTest {
    @Test fun activeAndClosedTabsQueryDisjointIssueStatesOfOneCentre() {
        val active = DisputeIssueStateUtil.issueStatesFor(DisputeState.ACTIVE, "FC1001")
        val closed = DisputeIssueStateUtil.issueStatesFor(DisputeState.CLOSED, "FC1001")
        assertEquals(listOf(DisputeIssueState.INPUT_NEEDED, DisputeIssueState.IN_REVIEW, DisputeIssueState.NEED_ACTION), active.map { it.issueState })
        assertEquals(listOf(DisputeIssueState.CLOSED_REFUND, DisputeIssueState.CLOSED_NO_REFUND), closed.map { it.issueState })
        // Every entry from either tab carries the centre id that was passed in; further down a
        // null centre is used, where only the states matter.
        assertEquals(setOf("FC1001"), (active + closed).map { it.fcId }.toSet())
    }

    /** Each way the server closes a dispute is stored under a state the closed tab selects. */
    @Test fun closedDisputesMapToTheClosedTabsStates() {
        fun ops(vararg names: String) = names.map { OperationHistoryTracker(it) }
        // An escalated dispute: a seller escalation first, then a tracker list of system
        // processing followed by the given outcome, passed through remapTrackerOperations.
        fun escalated(outcome: String) = resolveDisputeState("RESOLVED", "RESOLVED", ops("ISSUE_ESCALATED_BY_SELLER"), "RESOLVED",
            remapTrackerOperations(ops("SYSTEM_PROCESSING", outcome)))
        val closed = DisputeIssueStateUtil.issueStatesFor(DisputeState.CLOSED, null).map { it.issueState.name }
        val agentRejected = resolveDisputeState("CLOSED", "REJECTED_BY_AGENT", ops("NEED_MORE_INFO_FROM_SELLER", "REJECTED_BY_AGENT"), null, ArrayList())
        // Names outside the closed tab's states are filtered out, so a dispute resolved to any
        // other state shortens the list and fails. Expected: rejection by an agent gives
        // CLOSED_NO_REFUND, an escalation rejected by an agent gives CLOSED_REFUND, and an
        // escalation resolved by an agent gives CLOSED_NO_REFUND.
        assertEquals(listOf("CLOSED_NO_REFUND", "CLOSED_REFUND", "CLOSED_NO_REFUND"),
            listOf(agentRejected, escalated("REJECTED_BY_AGENT"), escalated("RESOLVED_BY_AGENT")).map { it.name }.filter { it in closed })
    }
}
