package com.ixdabex.business.order.cmp.disputes.model.enums

import com.ixdabex.business.order.cmp.disputes.model.config.RejectRefundReason

/**
 * UI states of Refund reasons list.
 */
sealed class RefundReasonState {
    /**
     * First screen state of Reject refund screen.
     */
    object Initial: RefundReasonState()

    /**
     * Refund reasons loading state.
     */
    object RefundReasonsLoading: RefundReasonState()

    /**
     * Refund reasons list success state.
     * @param displayData - List of [RejectRefundReason].
     * @param disputeNoResolutionType - Resolution type, if any.
     */
    data class Success(
        val displayData: List<RejectRefundReason>,
        val disputeNoResolutionType: DisputeNoResolutionType?,
    ): RefundReasonState()
}
