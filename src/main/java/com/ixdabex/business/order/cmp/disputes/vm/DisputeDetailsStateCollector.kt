/*
 * Turns each result emitted by the dispute detail flow into a DisputeDetailState on the view
 * model. For errors and successes it also sends an ORDER_DISPUTE_LONG_CARD_LOADED analytics event.
 * The ids come from the constructor, not from the view model's lateinit fields. The only state it
 * writes is the view model's mutableState.
 */
package com.ixdabex.business.order.cmp.disputes.vm

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeAnalyticsTracker
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeResultAnalytics
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsDisplayData
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeDetailState
import com.ixdabex.business.order.cmp.disputes.model.network.DisputeDetailException
import kotlinx.coroutines.flow.FlowCollector
import org.jetbrains.compose.resources.getString

internal class DisputeDetailsStateCollector(
    private val viewModel: DisputeDetailsScreenViewModel,
    private val disputeId: String,
    private val orderId: String
) : FlowCollector<ApiResult<DisputeDetailsDisplayData, DisputeDetailException>> {
    /**
     * Called once per upstream emission; a Loading result only resets the state and sends no
     * analytics event.
     */
    override suspend fun emit(value: ApiResult<DisputeDetailsDisplayData, DisputeDetailException>) {
        when(value) {

            is ApiResult.Error -> {
                // No details exist on failure, so state and logs are sent as null with
                // isSuccess false.
                viewModel.analytics.analyticsManager.track(
                    category = DisputeAnalyticsTracker.category,
                    event = PincodeBusinessAnalyticsEvent.ORDER_DISPUTE_LONG_CARD_LOADED,
                    properties = AnalyticsEventFactory.create(
                        DisputeResultAnalytics(
                            disputeId = disputeId,
                            orderId = orderId,
                            disputeState = null,
                            disputeLog = null,
                            isSuccess = false
                        )
                    )
                )
                viewModel.mutableState.value = DisputeDetailState.Error(value.error)
            }
            is ApiResult.Loading -> {
                viewModel.mutableState.value = DisputeDetailState.Loading
            }
            is ApiResult.Success<DisputeDetailsDisplayData> -> {
                val data = value.data
                // Falls back to an empty text if a log title can't be resolved
                val disputeLogsText = try {
                    // Joins the resolved log titles with joinToString's default ", " separator, so
                    // the titles "Opened" and "Closed" give "Opened, Closed". A null log detail, a
                    // null log list or an empty list all give "".
                    data.disputeResolutionLogDetails
                        ?.disputeLogViewData
                        ?.map { getString(resource = it.title) }?.joinToString { message -> message } ?: ""
                } catch (e: Exception) {
                    ""
                }

                // disputeState is the enum name of the order's state, and disputeLog carries the
                // joined titles computed above.
                viewModel.analytics.analyticsManager.track(
                    category = DisputeAnalyticsTracker.category,
                    event = PincodeBusinessAnalyticsEvent.ORDER_DISPUTE_LONG_CARD_LOADED,
                    properties = AnalyticsEventFactory.create(
                        DisputeResultAnalytics(
                            disputeId = disputeId,
                            orderId = orderId,
                            disputeState = data.orderDetails.state.name,
                            disputeLog = disputeLogsText,
                            isSuccess = true
                        )
                    ))
                // The state is set only after tracking, so if the track call throws, the previous
                // state stays in place.
                viewModel.mutableState.value =    DisputeDetailState.Success(data)
            }
        }

    }
}
