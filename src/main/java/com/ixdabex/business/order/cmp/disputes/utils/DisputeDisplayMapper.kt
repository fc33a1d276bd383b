/*
 * Turns synced seller dispute records into stored dispute entities, and those entities into
 * summary rows for display. toDisputeEntity takes the dispute, resolution and escalation parts
 * from a change item's view and remaps the escalation history with remapTrackerOperations. It then
 * gets a state from resolveDisputeState, which calls findResolutionType on resolved records, and
 * stores that state by enum name. buildDisputeDisplayItems later reads the name back, adds
 * delivery data and a label from its callbacks, and picks an icon for each state.
 */
package com.ixdabex.business.order.cmp.disputes.utils

import androidx.room.util.d
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.order.provider.DeliveryResourcesD
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeSummaryDisplayData
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState
import com.ixdabex.business.order.cmp.disputes.model.enums.IssueOperationType
import com.ixdabex.business.order.cmp.disputes.model.enums.IssueResolutionType
import com.ixdabex.business.order.cmp.disputes.model.enums.IssueState
import com.ixdabex.business.order.cmp.disputes.model.enums.IssueStatus
import com.ixdabex.business.tstoresync.kmp.model.TStoreChangeItem
import com.ixdabex.business.tstoresync.kmp.model.dispute.OperationHistoryTracker
import com.ixdabex.business.tstoresync.kmp.model.dispute.SellerDisputeEntity
import com.ixdabex.business.tstoresync.kmp.model.dispute.SellerDisputeEscalationEntity
import com.ixdabex.business.tstoresync.kmp.model.dispute.SellerDisputeResolutionEntity
import com.ixdabex.business.vault.kmp.entity.DisputeEntity

/**
 * Builds display items for the disputes. Returns null if the list is empty.
 * [getDeliveryDates] returns a delivery timestamp and an amount for an order id.
 */
fun buildDisputeDisplayItems(
    disputes: ArrayList<DisputeEntity>,
    getDeliveryDates: (String) -> Pair<Long?, Any?>,
    getIssueLabel: (String) -> String?
): ArrayList<DisputeSummaryDisplayData>? {
    if (disputes.isEmpty()) return null
    return ArrayList(
        disputes.map { entity ->
            val delivery = getDeliveryDates(entity.orderId)
            // Matches the name stored by toDisputeEntity; a name with no matching entry shows as
            // CLOSED_REFUND.
            val disputeState = DisputeState.entries.find { it.name == entity.disputeState } ?: DisputeState.CLOSED_REFUND
            // The amount must be a Number or the cast throws. It is divided by 100 with integer
            // truncation, so 12999 shows as the rupee sign followed by 129. A null amount gives an
            // empty string.
            DisputeSummaryDisplayData(
                disputeState,
                entity.id,
                DateTimeUtil.formatTimestampShort(entity.issueRaisedAt),
                entity.expectedResolutionTime,
                DateTimeUtil.formatTimestampShort(delivery.first),
                entity.orderId,
                getIssueLabel(entity.issueType) ?: entity.issueType,
                delivery.second?.let { "\u20b9${(it as Number).toInt() / 100}" } ?: "",
                when (disputeState) {
                    // DisputeState.CLOSED, which resolveDisputeState can return, is not listed and
                    // takes the else branch.
                    DisputeState.CLOSED_REFUND -> DeliveryResourcesD.tickmark_icon
                    DisputeState.INPUT_NEEDED -> DeliveryResourcesD.issue_approved_icon
                    DisputeState.NEED_ACTION -> DeliveryResourcesD.need_action_icon
                    DisputeState.IN_REVIEW -> DeliveryResourcesD.clock_icon
                    DisputeState.CLOSED_NO_REFUND -> DeliveryResourcesD.cross_icon
                    else -> d.c()
                }
            )
        }
    )
}

// Maps the issue state, its operation and the operation histories to a dispute state.
fun resolveDisputeState(
    issueState: String,
    operation: String?,
    operationHistory: List<OperationHistoryTracker>?,
    escalationIssueState: String?,
    escalationOperationHistory: ArrayList<OperationHistoryTracker>
): DisputeState {
    val disputeState = when (IssueState.fromValue(issueState)) {

        // Created or processing
        IssueState.CREATED, IssueState.PROCESSING -> {
            // Only the current operation decides here, not the history.
            if (IssueOperationType.fromValue(operation) == IssueOperationType.NEED_MORE_INFO_FROM_SELLER) {
                DisputeState.INPUT_NEEDED
            } else {
                DisputeState.IN_REVIEW
            }
        }

        // Closed: no refund if more info was requested and the agent rejected
        IssueState.CLOSED -> {
            // Both operations only need to appear somewhere in the history, in any order. A null
            // history, or one missing either operation, gives plain CLOSED. For example,
            // [NEED_MORE_INFO_FROM_SELLER, REJECTED_BY_AGENT] gives CLOSED_NO_REFUND.
            val isRefundFlow = operationHistory != null && operationHistory.any {
                it.issueOperation == IssueOperationType.NEED_MORE_INFO_FROM_SELLER.name
            } && operationHistory.any {
                it.issueOperation == "REJECTED_BY_AGENT"
            }
            if (isRefundFlow) DisputeState.CLOSED_NO_REFUND else DisputeState.CLOSED
        }

        // Any other or unknown state
        else -> {
            if (escalationIssueState != null) {
                when (IssueState.fromValue(escalationIssueState)) {

                    // Escalation created or processing
                    IssueState.CREATED, IssueState.PROCESSING -> DisputeState.IN_REVIEW

                    // Escalation finished
                    else -> {
                        // The escalation state is passed as the operation, so a resolution is
                        // found only when it is exactly "RESOLVED"; any other finished state gives
                        // null and so CLOSED_REFUND. From toDisputeEntity this history arrives
                        // remapped, so an agent resolve counts as NO_REFUND and an agent reject as
                        // REFUNDED.
                        val resolution = findResolutionType(
                            operation = escalationIssueState,
                            operationHistory = escalationOperationHistory
                        )
                        if (resolution == IssueResolutionType.NO_REFUND) {
                            DisputeState.CLOSED_NO_REFUND
                        } else {
                            DisputeState.CLOSED_REFUND
                        }
                    }
                }
            } else {
                // No escalation record: check the dispute's own history for an escalation
                val hasEscalation = operationHistory?.any {
                    // Either marker anywhere in the history counts. With a null history, the
                    // comparison with true makes hasEscalation false.
                    it.issueOperation == IssueOperationType.ESCALATION_SLA_BREACHED.toString() ||
                            it.issueOperation == "ISSUE_ESCALATED_BY_SELLER"
                } == true

                if (hasEscalation) {
                    // The dispute's own state must be exactly "RESOLVED". This history is not
                    // remapped, so RESOLVED_BY_AGENT means REFUNDED and REJECTED_BY_AGENT means
                    // NO_REFUND. A null result falls to CLOSED_REFUND.
                    val result = findResolutionType(
                        operation = issueState,
                        operationHistory = operationHistory
                    )
                    if (result == IssueResolutionType.NO_REFUND) {
                        DisputeState.CLOSED_NO_REFUND
                    } else {
                        DisputeState.CLOSED_REFUND
                    }
                } else {
                    // The dispute is not created, processing or closed, has no escalation record
                    // and no escalation marker, so the seller still has to act.
                    DisputeState.NEED_ACTION
                }
            }
        }
    }

    return disputeState
}

/**
 * For a resolved state, derives the resolution type from the last resolving operation in the history.
 */
fun findResolutionType(
    operation: String?,
    operationHistory: List<OperationHistoryTracker>?
): IssueResolutionType? {
    // Any operation other than the exact string "RESOLVED", including null, gives null.
    if (operation != "RESOLVED") return null

    // Takes the last matching entry in list order, so later entries win. A null history, or one
    // with no resolving operation, gives null.
    val lastOperation = operationHistory
        ?.lastOrNull {
            it.issueOperation == "SYSTEM_RESOLVED"
                    || it.issueOperation == "REJECTED_BY_AGENT"
                    || it.issueOperation == "RESOLVED_BY_AGENT"
                    || it.issueOperation == "SELLER_ISSUE_REJECTED_BY_AGENT"
                    || it.issueOperation == "SELLER_ISSUE_RESOLVED_BY_AGENT"
        }

    // For example, [RESOLVED_BY_AGENT, REJECTED_BY_AGENT] picks REJECTED_BY_AGENT and returns
    // NO_REFUND. The seller-issue variants map the other way round.
    return when (lastOperation?.issueOperation) {
        "SELLER_ISSUE_REJECTED_BY_AGENT" -> IssueResolutionType.REFUNDED
        "RESOLVED_BY_AGENT" -> IssueResolutionType.REFUNDED
        "SYSTEM_RESOLVED" -> IssueResolutionType.REFUNDED
        "SELLER_ISSUE_RESOLVED_BY_AGENT" -> IssueResolutionType.NO_REFUND
        "REJECTED_BY_AGENT" -> IssueResolutionType.NO_REFUND
        else -> null
    }
}

/**
 * Replaces RESOLVED_BY_AGENT / REJECTED_BY_AGENT with seller-specific variants
 * that findResolutionType checks for. Returns a new list.
 */
fun remapTrackerOperations(
    operationHistoryTracker: List<OperationHistoryTracker>
): ArrayList<OperationHistoryTracker> {
    // Entries with other operations stay the same objects. Only the two agent operations get new
    // trackers, which keep the source channel and creation time. The input list itself is not
    // changed.
    return ArrayList(
        operationHistoryTracker.map { tracker ->
            when (tracker.issueOperation) {
                "RESOLVED_BY_AGENT" -> OperationHistoryTracker(
                    issueOperation = "SELLER_ISSUE_RESOLVED_BY_AGENT",
                    sourceChannel = tracker.sourceChannel,
                    createdAt = tracker.createdAt
                )
                "REJECTED_BY_AGENT" -> OperationHistoryTracker(
                    issueOperation = "SELLER_ISSUE_REJECTED_BY_AGENT",
                    sourceChannel = tracker.sourceChannel,
                    createdAt = tracker.createdAt
                )
                else -> tracker
            }
        }
    )
}

/**
 * fcId and beId are copied into the entity as given.
 */
fun TStoreChangeItem.toDisputeEntity(
    fcId: String,
    beId: String
): DisputeEntity? {
    // Only the first part of each kind in the view is used. With no SellerDisputeEntity, the item
    // gives null.
    val baseEntity = view.filterIsInstance<SellerDisputeEntity>().firstOrNull()
        ?: return null

    val resolution = view.filterIsInstance<SellerDisputeResolutionEntity>().firstOrNull()
    val escalation = view.filterIsInstance<SellerDisputeEscalationEntity>().firstOrNull()

    // Without a resolution, keep the dispute only if it has no history
    // or more info was requested from the seller.
    if (resolution == null) {
        // A null history counts as true and keeps the dispute, but an empty history has no match
        // and drops it.
        val hasMoreInfoTracker = baseEntity.operationHistoryTracker?.any {
            it.issueOperation == IssueOperationType.NEED_MORE_INFO_FROM_SELLER.toString()
        } ?: true
        if (!hasMoreInfoTracker) return null
    }

    // The state is stored as the enum name, so buildDisputeDisplayItems can match it back. A
    // missing escalation gives a null state and an empty history, which sends resolveDisputeState
    // to the dispute's own history.
    val state: String = resolveDisputeState(
        issueState = baseEntity.issueState,
        operation = baseEntity.issueOperation,
        operationHistory = baseEntity.operationHistoryTracker,
        escalationIssueState = escalation?.issueState,
        escalationOperationHistory = remapTrackerOperations(escalation?.operationHistoryTracker ?: emptyList())
    ).name

    // The id comes from the change item's unitId. A missing issue status defaults to OPEN's
    // string, and a missing expected resolution time defaults to 0.
    return DisputeEntity(
        id = this.unitId,
        fulfilmentCentreId = fcId,
        businessEntityId = beId,
        updatedAt = this.updatedAt,
        createdAt = this.createdAt,
        issueType = baseEntity.issueType,
        issueStatus = baseEntity.issueStatus ?: IssueStatus.OPEN.toString(),
        issueRaisedAt = baseEntity.issueRaisedAt,
        disputeState = state,
        issueState = baseEntity.issueState,
        expectedResolutionTime = baseEntity.expectedResolutionAt ?: 0L,
        orderId = baseEntity.orderId,
        resolutionActionType = resolution?.resolutionActionType,
        resolutionActionStatus = resolution?.resolutionActionStatus,
        resolutionProviderType = resolution?.resolutionProviderType,
        globalIssueId = baseEntity.globalIssueId,
        issueOperationType = baseEntity.issueOperation,
    )
}
