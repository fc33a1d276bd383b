package com.ixdabex.business.order

import com.ixdabex.business.orderdata.kmp.type.DisputeState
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
        assertEquals(setOf("FC1001"), (active + closed).map { it.fcId }.toSet())
    }
}
