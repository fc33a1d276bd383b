/*
 * Turns two fetched detail responses, one for the order and one for the dispute, into one display
 * model for the dispute screen, or into an error or loading result. combineDisputeDetails returns
 * Success only when both inputs succeeded and every required view is present. A missing required
 * view yields API_FAILURE, and a dispute that should stay hidden yields NO_DISPUTE_FOUND. On the
 * success path, tracker events from the dispute and escalation views are merged, sorted by
 * creation time and collapsed into a timeline. That timeline then drives the log entries, the
 * resolution state, the refund flag and whether a new dispute can be raised.
 */
package com.ixdabex.business.order.cmp.disputes.repository

import androidx.room.util.d
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.framework.base.kmp.util.formatPaiseDefault
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsDisplayData
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeOrderDetailsDisplayData
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeRaisedDisplayData
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeResolutionDisplayData
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeResolutionDisplayState
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeResolutionLogDisplayData
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeViewLogData
import com.ixdabex.business.order.cmp.disputes.model.display.DisputedItemDisplayData
import com.ixdabex.business.order.cmp.disputes.model.display.DisputedItemSummaryDisplayData
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState
import com.ixdabex.business.order.cmp.disputes.model.enums.IssueOperationType
import com.ixdabex.business.order.cmp.disputes.model.network.DisputeDetailException
import com.ixdabex.business.order.cmp.disputes.utils.remapTrackerOperations
import com.ixdabex.business.order.cmp.disputes.utils.resolveDisputeState
import com.ixdabex.business.orderdata.kmp.model.network.response.details.DisputeDetailsView
import com.ixdabex.business.orderdata.kmp.model.network.response.details.DisputeEscalationDetailView
import com.ixdabex.business.orderdata.kmp.model.network.response.details.DisputeIssueActionDetailsView
import com.ixdabex.business.orderdata.kmp.model.network.response.details.DisputeResolutionDetailsView
import com.ixdabex.business.orderdata.kmp.model.network.response.details.OrderDetailResponse
import com.ixdabex.business.orderdata.kmp.model.network.response.details.OrderDetailsFulfilmentView
import com.ixdabex.business.orderdata.kmp.model.network.response.details.OrderDetailsItemView
import com.ixdabex.business.orderdata.kmp.model.network.response.details.SellerOrderDetailsView
import com.ixdabex.business.orderdata.kmp.type.OrderDeliveryType
import com.ixdabex.business.tstoresync.kmp.model.dispute.OperationHistoryTracker
import com.ixdabex.business.vault.kmp.model.order.DisputeResolutionActionType
import com.ixdabex.business.vault.kmp.model.order.FulfilmentType

/**
 * Builds merged dispute details and order summary for display.
 *
 * Pulls one snapshot of order/dispute API results, chooses exit states, and assembles [DisputeDetailsDisplayData].
 *
 * Side effects: none.
 */
internal fun DisputeApiClient.combineDisputeDetails(
    orderResult: ApiResult<OrderDetailResponse, DisputeDetailException>,
    disputeResult: ApiResult<OrderDetailResponse, DisputeDetailException>,
): ApiResult<DisputeDetailsDisplayData, DisputeDetailException> {
    // Success needs both results to be successful; otherwise the branches at the end choose
    // between error and loading, so one Error paired with one still-Loading result stays Loading.
    return if (orderResult is ApiResult.Success && disputeResult is ApiResult.Success) {
        val orderDetail = orderResult.data
        val disputeDetail = disputeResult.data

        // Items come only from the order response; allItems feeds the order summary and is also
        // searched by id for the disputed item.
        val allItems = orderDetail.view.filterIsInstance<OrderDetailsItemView>()
        val allOrderItems = allItems.map { item ->
            DisputedItemSummaryDisplayData(
                name = item.name,
                quantity = item.itemUnits.toString(),
                price = formatPaiseDefault(item.totalPrice, 6, false),
            )
        }

        // Fulfilment views are matched by comparing fulfilmentType with the enum's toString().
        // Either one may be absent, and then its images and delivery fields fall back to empty
        // values further down.
        val deliveryFulfilment = orderDetail.view.firstOrNull {
            it is OrderDetailsFulfilmentView && it.fulfilmentType == FulfilmentType.DELIVERY.toString()
        } as? OrderDetailsFulfilmentView
        val storeFulfilment = orderDetail.view.firstOrNull {
            it is OrderDetailsFulfilmentView && it.fulfilmentType == FulfilmentType.STORE.toString()
        } as? OrderDetailsFulfilmentView
        // The seller view, the dispute view, its first feed item and the matching order item are
        // all required: if any is missing, the whole result becomes API_FAILURE through an early
        // return.
        val sellerOrderDetail = orderDetail.view.firstOrNull { 
            it is SellerOrderDetailsView 
        } as? SellerOrderDetailsView
            ?: return ApiResult.Error(DisputeDetailException.API_FAILURE)
        
        val disputeDetailView = disputeDetail.view.firstOrNull { it is DisputeDetailsView }
                as? DisputeDetailsView
            ?: return ApiResult.Error(DisputeDetailException.API_FAILURE)
        
        // Only the first feed item is used, and any further feed items are ignored.
        val feedItem = disputeDetailView.feedItemDetails.getOrNull(0)
            ?: return ApiResult.Error(DisputeDetailException.API_FAILURE)
        
        val disputedItem = allItems.firstOrNull { 
            it.itemId == feedItem.itemId 
        } ?: return ApiResult.Error(DisputeDetailException.API_FAILURE)
        
        // The resolution, escalation and issue-action views are optional; a null here only removes
        // the related section or changes a flag.
        val disputeResolutionView = disputeDetail.view.firstOrNull { it is DisputeResolutionDetailsView }
                as? DisputeResolutionDetailsView
        // Order value is taken from the first quotation of the seller view.
        val orderValue = formatPaiseDefault(sellerOrderDetail.quotations[0].totalPrice, 6, false)
        val escalationDetailView = disputeDetail.view.firstOrNull { 
            it is DisputeEscalationDetailView 
        } as? DisputeEscalationDetailView
        val issueActionDetailsView = disputeDetail.view.firstOrNull { 
            // Only an issue-action view whose sourceChannel is SELLER_APP is picked; views from
            // other channels are skipped.
            it is DisputeIssueActionDetailsView && it.sourceChannel == "SELLER_APP" 
        } as? DisputeIssueActionDetailsView

        // Escalation tracker events are remapped before they join the dispute's own events, and
        // the remapped list also feeds resolveDisputeState.
        val escalationEvents = escalationDetailView?.operationHistoryTracker ?: emptyList()
        val mappedEvents = remapTrackerOperations(escalationEvents)

        val disputeState = resolveDisputeState(
            disputeDetailView.issueState, disputeDetailView.issueOperation,
            disputeDetailView.operationHistoryTracker, escalationDetailView?.issueState,
            mappedEvents,
        )

        // Nothing to show when there is no resolution and the history has no NEED_MORE_INFO_FROM_SELLER step
        val isHiddenTossImpl = disputeResolutionView == null &&
            disputeDetailView.operationHistoryTracker?.none { 
                // When the dispute tracker is null, the safe call yields null and null == true is
                // false, so a missing tracker does not hide the card on its own.
                it.issueOperation == IssueOperationType.NEED_MORE_INFO_FROM_SELLER.toString() 
            } == true

        // True only when a resolution view exists and its resolutionActionType equals the name of
        // INITIATED_TOA; an unknown action type finds no entry, gives null and so false.
        val isTossView = disputeResolutionView != null && 
            disputeResolutionView.resolutionActionType
                .let { DisputeResolutionActionType.entries.firstOrNull { it.name == disputeResolutionView!!.resolutionActionType } } ==
            DisputeResolutionActionType.INITIATED_TOA

        // The card shows only when none of the three hiding conditions holds; a CLOSED state alone
        // turns the result into NO_DISPUTE_FOUND even with every view present.
        val isFeedCardVisible = !isHiddenTossImpl && !isTossView && disputeState != DisputeState.CLOSED

        if (!isFeedCardVisible) {
            ApiResult.Error(DisputeDetailException.NO_DISPUTE_FOUND)
        } else {
            // Store packed images come first, then delivered images, and entries with a null url
            // are dropped.
            val disputeProofImages = (storeFulfilment?.packedImages?.mapNotNull { it.url } ?: emptyList()) +
                (deliveryFulfilment?.deliveredImages?.mapNotNull { it.url } ?: emptyList())
            // SYSTEM_PROCESSING events are filtered only from the remapped escalation events,
            // while the dispute's own tracker keeps them; CreatedAtComparator then orders the
            // merged list.
            val sortedEvents = (disputeDetailView.operationHistoryTracker ?: emptyList())
                .plus(mappedEvents.filter { it.issueOperation != "SYSTEM_PROCESSING" })
                .sortedWith(CreatedAtComparator())

            // The last completion event is set aside and all completion events are removed from
            // the base list, so at most one can be re-appended at the end, depending on the
            // escalation state.
            val completedEvent = sortedEvents
                .lastOrNull { it.issueOperation == "OPERATION_CYCLE_COMPLETED" }
            val baseEvents = sortedEvents.filter { it.issueOperation != "OPERATION_CYCLE_COMPLETED" }.toMutableList()
            val escalationEventOp = escalationDetailView?.issueOperation

            val baseEventsClone = baseEvents
            baseEvents.apply {
                // With an escalation operation present, the completion event is appended only when
                // that operation is OPERATION_CYCLE_COMPLETED. Without one, it is appended only
                // when the list is non-empty and holds an ESCALATION_SLA_BREACHED event.
                when {
                    escalationEventOp != null -> {
                        if (escalationEventOp == "OPERATION_CYCLE_COMPLETED" && completedEvent != null) {
                            add(completedEvent)
                        }
                    }

                    baseEventsClone.isEmpty() -> { }
                    baseEventsClone.none { it.issueOperation == "ESCALATION_SLA_BREACHED" } -> { }
                    else -> { 
                        if (completedEvent != null) {
                            add(completedEvent)
                        }
                    }
                }
            }

            // An event is kept only when its operation maps to a known IssueOperationType that
            // differs from the last kept type, so consecutive repeats collapse. For example, types
            // A, A, unknown, B, A give A, B, A: the unknown event is skipped and does not reset
            // the comparison.
            val timeline = baseEvents
                .fold(initial = mutableListOf<OperationHistoryTracker>() to null as IssueOperationType?) { (acc, prevType), event ->
                    val currentType = IssueOperationType.fromValue(event.issueOperation)
                    if (currentType == null || currentType == prevType) acc to prevType
                    else { 
                        acc.add(event)
                        acc to currentType 
                    }
                }.first

            // This repeats the lookup used for disputedItem, so it finds the same item; its
            // selling price drives the estimated refund.
            val disputedItemDetailView = allItems.firstOrNull { feedItem.itemId == it.itemId }
            val displayPrice = disputedItemDetailView?.sellingPrice
            val allImages = feedItem.images.plus(disputeDetailView.images)

            // The estimate is disputed units times the item's selling price, in the same unit as
            // sellingPrice, so 2 units at 15000 give 30000. It is 0 when no price is known.
            val refundAmount = displayPrice?.let { feedItem.itemUnits * it } ?: 0
            val displayOrderId = orderDetail.unitId
            val displayDisputeId = disputeDetail.unitId
            // A null formatted timestamp becomes an empty string, as do the other short timestamps
            // here, except raiseDisputeTime and disagreeTime, which pass null through.
            val disputeRaisedAt = DateTimeUtil.formatTimestampShort(disputeDetailView.issueRaisedAt) ?: ""
            val displayResolutionTime = disputeDetailView.expectedResolutionAt
            val issueId = disputeDetailView.issueId
            // INTERNAL fulfilment ownership maps to THIRD_PARTY; any other owner, or no delivery
            // fulfilment at all, maps to SELF.
            val displayShippingMode =
                if (deliveryFulfilment?.fulfilmentOwnerType == "INTERNAL") {
                    OrderDeliveryType.THIRD_PARTY.name
                } else {
                    OrderDeliveryType.SELF.name
                }

            // The label comes from the last timeline event; an empty timeline or an unmapped
            // operation falls back to d.c().
            val displayLatestOperation =
                IssueOperationType.fromValue(timeline.lastOrNull()?.issueOperation)?.uiText ?: d.c()

            val displayData = DisputeOrderDetailsDisplayData(
                displayOrderId, orderValue, issueId, displayDisputeId, disputeRaisedAt,
                displayResolutionTime, disputeState, displayLatestOperation, displayShippingMode,
                DateTimeUtil.formatTimestampShort(deliveryFulfilment?.orderDeliveredAt) ?: "", allOrderItems, 
            )

            // Issue title and tag are looked up in configRepository by code, and each falls back
            // to the raw code when no text is configured.
            val disputeItem = DisputedItemDisplayData(
                name = disputedItem.name,
                weight = disputedItem.displayMeasurement ?: "",
                price = formatPaiseDefault(disputedItem.sellingPrice, 6, false),
                totalQuantity = disputedItem.originalItemUnits,
                disputedQuantity = feedItem.itemUnits,
                issueTitle = configRepository.getUiTextForIssueCode(disputeDetailView.issueType)
                    ?: disputeDetailView.issueType,
                issueType = disputeDetailView.issueType,
                issueDescription = feedItem.issueDescription ?: "",
                listOfImages = allImages,
                issueState = disputeState,
                itemId = feedItem.itemId,
                issueTag = configRepository.getUiTextForIssueCode(disputeDetailView.issueSubtype)
                    ?: disputeDetailView.issueSubtype,
                issueId = disputeDetail.unitId,
                createdAt = DateTimeUtil.formatTimestampShort(disputeDetailView.issueRaisedAt) ?: "",
            )

            // Resolution details appear only when both shortDesc and longDesc are present; a
            // resolution view missing either one yields null.
            val disputeResolutionDetails = disputeResolutionView?.let {
                if (it.shortDesc != null && it.longDesc != null) {
                    DisputeResolutionDisplayData(
                        chosenOption = it.shortDesc!!,
                        customReason = it.longDesc!!,
                        evidenceImages = it.images ?: emptyList(),
                    )
                } else { 
                    null 
                }
            }
            // The seller-app action and the escalation are mapped to the same display type. The
            // action lands in actionRaisedDetails and the escalation in disputeRaisedDetails.
            val disputeRaisedDetails = issueActionDetailsView?.let { 
                DisputeRaisedDisplayData(
                    reason = it.shortDesc, 
                    subReason = it.longDesc, 
                    images = it.images, 
                ) 
            }
            val escalatedDetails = escalationDetailView?.let { 
                DisputeRaisedDisplayData(
                    reason = it.shortDesc, 
                    subReason = it.longDesc, 
                    images = it.images, 
                ) 
            }
            // This is the dispute's current operation, separate from the timeline, and it is
            // checked by the raise, refund and need-more-info flags below.
            val issueOperation = disputeDetailView.issueOperation
            val viewLogData = timeline.map {
                val uiOperation = IssueOperationType.fromValue(it.issueOperation)?.uiText ?: d.c()
                // SYSTEM_PROCESSING entries show the issue raised time instead of their own
                // creation time.
                val uiCreatedAt = DateTimeUtil.formatTimestampShort(
                    if (it.issueOperation == "SYSTEM_PROCESSING") {
                        disputeDetailView.issueRaisedAt
                    } else {
                        it.createdAt
                    },
                ) ?: ""
                // Only completion entries are marked completed and carry the shared completed text
                // as their message; every other entry gets d.c().
                val isCompleted = it.issueOperation == "OPERATION_CYCLE_COMPLETED"
                val statusText = if (isCompleted) {
                    LazyServiceRegistry.completedUiText.value
                } else {
                    d.c()
                }
                DisputeViewLogData(
                    title = uiOperation,
                    subTitle = uiCreatedAt,
                    isCompleted = isCompleted,
                    showMessage = isCompleted, message = statusText
                )
            }

            // Raising a dispute is offered when the current operation is SYSTEM_RESOLVED or an
            // agent resolution is in the timeline, and the timeline has no seller escalation or
            // SLA breach.
            val shouldShowRaiseTossCTA = (issueOperation == "SYSTEM_RESOLVED" || timeline.any {
                it.issueOperation == "RESOLVED_BY_AGENT"
            }) &&
                    !timeline.any {
                        it.issueOperation == "ISSUE_ESCALATED_BY_SELLER" || it.issueOperation == "ESCALATION_SLA_BREACHED"
                    }

            // Only the last agent decision in the timeline counts, so a later rejection overrides
            // an earlier resolution when the resolution state is chosen below.
            val lastResolution = timeline.lastOrNull { it.issueOperation in listOf(
                "RESOLVED_BY_AGENT", "REJECTED_BY_AGENT",
                "SELLER_ISSUE_RESOLVED_BY_AGENT", "SELLER_ISSUE_REJECTED_BY_AGENT",
            ) }

            // Refund status shows when a system or agent resolution is in the timeline, or more
            // info is currently requested, provided neither REJECTED_BY_AGENT nor
            // SELLER_ISSUE_RESOLVED_BY_AGENT appears.
            val displayRefundStatus = (timeline.any { it.issueOperation == "SYSTEM_RESOLVED" || it.issueOperation == "RESOLVED_BY_AGENT" } ||
                        issueOperation == "NEED_MORE_INFO_FROM_SELLER") &&
                    timeline.none { it.issueOperation == "REJECTED_BY_AGENT" } &&
                    timeline.none { it.issueOperation == "SELLER_ISSUE_RESOLVED_BY_AGENT" }

            val showNeedMoreInfo = issueOperation == "NEED_MORE_INFO_FROM_SELLER"
            val lastResolutionOperation = lastResolution?.issueOperation
            val disputeResolutionState = when (lastResolutionOperation) {
                "SELLER_ISSUE_REJECTED_BY_AGENT" -> DisputeResolutionDisplayState.DISPUTE_RESOLVED
                "RESOLVED_BY_AGENT" -> DisputeResolutionDisplayState.DISPUTE_RESOLVED
                "SELLER_ISSUE_RESOLVED_BY_AGENT" -> DisputeResolutionDisplayState.DISPUTE_REJECTED
                "REJECTED_BY_AGENT" -> DisputeResolutionDisplayState.DISPUTE_REJECTED
                else -> DisputeResolutionDisplayState.NONE
            }
            val resolutionLogDisplayData = DisputeResolutionLogDisplayData(
                disputeLogViewData = viewLogData,
                isMoreInputNeeded = showNeedMoreInfo,
                canRaiseDispute = shouldShowRaiseTossCTA,
                disputeResolutionData = disputeResolutionState,
                showRefundStatus = displayRefundStatus,
                raiseDisputeTime = DateTimeUtil.formatTimestampShort(disputeDetailView.expectedEscalationAt),
                estimatedRefundAmount = refundAmount,
                disagreeTime = DateTimeUtil.formatTimestampShort(disputeDetailView.expectedResponseAt),
            )

            val displayDetails = DisputeDetailsDisplayData(
                orderDetails = displayData,
                item = disputeItem,
                actionRaisedDetails = disputeRaisedDetails,
                resolutionDetails = disputeResolutionDetails,
                disputeRaisedDetails = escalatedDetails,
                disputeResolutionLogDetails = resolutionLogDisplayData,
                sellerUploadedImages = disputeProofImages,
            )

            ApiResult.Success(displayDetails)
        }
    } else if (orderResult !is ApiResult.Loading && disputeResult !is ApiResult.Loading) {
        // Reached when at least one result is not Success and neither is Loading, for example one
        // Error with one Success.
        ApiResult.Error(DisputeDetailException.API_FAILURE)
    } else {
        // When either result is still Loading and they are not both Success, the combined result
        // keeps waiting.
        ApiResult.Loading
    }
}
