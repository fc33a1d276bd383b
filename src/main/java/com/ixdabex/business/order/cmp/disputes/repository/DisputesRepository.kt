/*
 * Serves dispute lists and counts for the current fulfilment centre as Flows over the local
 * order-analytics DAO, and passes detail, reject-reason and reject-refund calls on to other
 * collaborators. Each list or count flow reads the centre id once when collected, turns it into
 * the issue states for ACTIVE, CLOSED or both, builds a raw Room query and observes it. Every Room
 * emission is then filtered, dropping INITIATED_TOA disputes unless they are INPUT_NEEDED, and,
 * for the list flows, mapped into display items with issue labels from the config repository.
 */
package com.ixdabex.business.order.cmp.disputes.repository

import androidx.room.RoomRawQuery
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsDisplayData
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeSummaryDisplayData
import com.ixdabex.business.order.cmp.disputes.model.network.DisputeDetailException
import com.ixdabex.business.order.cmp.disputes.sync.PeriodicDisputesSyncHandler
import com.ixdabex.business.order.cmp.disputes.utils.buildDisputeDisplayItems
import com.ixdabex.business.orderdata.kmp.type.DisputeState
import com.ixdabex.business.orderdata.kmp.util.DisputeIssueStateUtil
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.vault.kmp.dao.OrderAnalyticsDao
import com.ixdabex.business.vault.kmp.model.order.DisputeIssueState
import com.ixdabex.business.vault.kmp.model.order.DisputeResolutionActionType
import com.ixdabex.business.order.cmp.disputes.model.config.RejectRefundReason
import com.ixdabex.business.order.cmp.disputes.model.network.request.ActionInitRequest
import com.ixdabex.business.order.cmp.disputes.model.network.response.ActionInitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DisputesRepository internal constructor(
    private val disputeDao: OrderAnalyticsDao,
    private val currentFulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val periodicSyncHandler: PeriodicDisputesSyncHandler,
    private val disputeConfigRepository: DisputeConfigRepository,
    private val disputeDetailRepository: DisputeApiClient,
    private val searchCache: DisputeHttpClientHolder,
    private val logger: Logger
): DisputeDisplayRepository {

    // Fixed pair handed to the display mapper for every dispute
    private fun defaultPair(): Pair<Long, Int> = Pair(1L, 1)


    override fun refresh() {
        periodicSyncHandler.stopSync()
    }

    override fun clear() {
        periodicSyncHandler.startSync()
    }

    override fun observeOpenDisputes(): Flow<List<DisputeSummaryDisplayData>?> {
        return flow {
            // The centre id is read only once, when the flow starts collecting, so a later centre
            // change is not reflected until the flow is collected again; a missing centre or id
            // falls back to an empty string.
            val fcId = currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id ?: ""

            val issueStates = DisputeIssueStateUtil.issueStatesFor(DisputeState.ACTIVE, fcId)

            val baseQuery = disputeDao.buildOrderIdsQuery(issueStates)
            // emitAll forwards one mapped list for each emission of the Room query, so the UI list
            // updates whenever the underlying rows change.
            emitAll(disputeDao.observePendingAnalytics(RoomRawQuery(baseQuery)).map { disputes ->
                val inputNeeded = disputes.filter { issue ->
                    issue.disputeState == "INPUT_NEEDED" ||
                    issue.disputeState == "NEED_ACTION"
                }
                // States outside INPUT_NEEDED, NEED_ACTION and IN_REVIEW are dropped even if the
                // ACTIVE query returns them, and concatenating the lists puts action-needed
                // disputes first; for example, rows [IN_REVIEW a, NEED_ACTION b, INPUT_NEEDED c]
                // become [b, c, a].
                val newDisputes = disputes.filter { issue ->
                    issue.disputeState == "IN_REVIEW"
                }
                // Removes INITIATED_TOA disputes unless their state is INPUT_NEEDED, comparing the
                // row's strings with the enums' toString; an INITIATED_TOA row in NEED_ACTION is
                // dropped, while the same row in INPUT_NEEDED is kept.
                val filteredIssues = (inputNeeded + newDisputes).filter { issue ->
                    !(issue.resolutionActionType == DisputeResolutionActionType.INITIATED_TOA.toString() &&
                            issue.disputeState != DisputeIssueState.INPUT_NEEDED.toString())
                }

                // The filtered list is copied into an ArrayList for the mapper, every item gets
                // the same delivery-date pair, and labels are resolved per issue code through the
                // config repository.
                buildDisputeDisplayItems(
                    disputes = ArrayList(filteredIssues),
                    getDeliveryDates = { defaultPair() },
                    getIssueLabel = disputeConfigRepository::getUiTextForIssueCode
                )
            })
        }
    }

    /**
     * Unlike the open list, closed disputes get no state split or reordering; only the
     * INITIATED_TOA rule is applied before mapping.
     */
    override fun observeClosedDisputes(): Flow<List<DisputeSummaryDisplayData>?> {
       return flow {
           val fcId = currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id ?: ""

           val issueStates = DisputeIssueStateUtil.issueStatesFor(DisputeState.CLOSED, fcId)

           val baseQuery = disputeDao.buildOrderIdsQuery(issueStates)
           emitAll(disputeDao.observePendingAnalytics(RoomRawQuery(baseQuery))
               .map { disputes ->
                   buildDisputeDisplayItems(
                       disputes = ArrayList(disputes.filter { issue ->
                           !(issue.resolutionActionType == DisputeResolutionActionType.INITIATED_TOA.toString() &&
                                   issue.disputeState != DisputeIssueState.INPUT_NEEDED.toString())
                       }),
                       getDeliveryDates = { defaultPair() },
                       getIssueLabel = disputeConfigRepository::getUiTextForIssueCode
                   )
               })
       }
    }

    /**
     * Emits a fresh count for each Room emission, using collect with emit inside the flow builder
     * rather than map.
     */
    fun getActiveDisputesCount(): Flow<Int> {
       return flow {
           val fcId = currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id ?: ""

           val issueStates = DisputeIssueStateUtil.issueStatesFor(
               DisputeState.ACTIVE,
               fcId
           )

           val baseQuery = disputeDao.buildOrderIdsQuery(issueStates)
           // The count applies only the INITIATED_TOA filter, not the three-state split in
           // observeOpenDisputes, so it can be larger than the active list's size.
           disputeDao.observePendingAnalytics(RoomRawQuery(baseQuery))
               .collect { disputes -> emit(disputes.filter { issue ->
                   !(issue.resolutionActionType == DisputeResolutionActionType.INITIATED_TOA.toString() &&
                           issue.disputeState != DisputeIssueState.INPUT_NEEDED.toString())
               }.size) }
       }
    }

    /**
     * Returns the API client's flow unchanged, so errors arrive as DisputeDetailException values
     * inside ApiResult.
     */
    fun getDisputeDetails(
        orderId: String,
        disputeId: String
    ): Flow<ApiResult<DisputeDetailsDisplayData, DisputeDetailException>> {
        return disputeDetailRepository.getDisputeDetails(orderId, disputeId)
    }

    fun getRejectRefundReasons(
        issueType: String
    ): Flow<ApiResult<List<RejectRefundReason>?, *>> {
        // Delegates to the getRejectRefundReasons function that takes the config repository, so
        // the reasons come from that repository for the given issue type.
        return getRejectRefundReasons(disputeConfigRepository, issueType)
    }

    /**
     * Hands the request to rejectRefundRequest together with searchCache and returns the resulting
     * flow as is.
     */
    fun rejectRefundRequestFlow(request: ActionInitRequest): Flow<ApiResult<ActionInitResponse?, *>> =
        rejectRefundRequest(searchCache, request)

    fun searchDisputesForQuery(query: String): Flow<List<DisputeSummaryDisplayData>?> {
       return flow {
           val fcId = currentFulfilmentCentreDataStore
               .getCurrentFulfilmentCentreDetailsSafely()
               ?.id
               ?: ""

           // Search covers both active and closed disputes by joining the two state lists, so one
           // query matches across open and closed tabs.
           val issueStates = DisputeIssueStateUtil.issueStatesFor(DisputeState.ACTIVE, fcId) +
                            DisputeIssueStateUtil.issueStatesFor(DisputeState.CLOSED, fcId)

           // The search text goes to buildPlaceholderQuery along with the states; results keep the
           // query's order, since no state split is applied here.
           val baseQuery = disputeDao.buildPlaceholderQuery(issueStates, query)
           emitAll(disputeDao.observePendingAnalytics(RoomRawQuery(baseQuery))
               .map { disputes ->
                   buildDisputeDisplayItems(
                       disputes = ArrayList(disputes.filter { issue ->
                           !(issue.resolutionActionType == DisputeResolutionActionType.INITIATED_TOA.toString() &&
                                   issue.disputeState != DisputeIssueState.INPUT_NEEDED.toString())
                       }),
                       getDeliveryDates = { defaultPair() },
                       getIssueLabel = disputeConfigRepository::getUiTextForIssueCode
                   )
               })
       }
    }
}
