/*
 * Holds the dispute log entries and the flags and values the resolution section shows, with a
 * no-argument constructor that gives an empty default.
 */
package com.ixdabex.business.order.cmp.disputes.model.display

data class DisputeResolutionLogDisplayData(
    val disputeLogViewData: List<DisputeViewLogData>,
    val isMoreInputNeeded: Boolean,
    val canRaiseDispute: Boolean,
    val disputeResolutionData: DisputeResolutionDisplayState,
    val showRefundStatus: Boolean,
    val raiseDisputeTime: String?,
    val estimatedRefundAmount : Int,
    val disagreeTime : String?
) {
    /**
     * Gives an empty log, false for every flag, NONE, a zero amount and null times. The positional
     * arguments keep their declared places among the named ones.
     */
    constructor() : this(
            listOf(),
            isMoreInputNeeded = false,
            canRaiseDispute = false,
            DisputeResolutionDisplayState.NONE,
            showRefundStatus = false,
            raiseDisputeTime = null,
            estimatedRefundAmount = 0,
            disagreeTime = null
    )
}
