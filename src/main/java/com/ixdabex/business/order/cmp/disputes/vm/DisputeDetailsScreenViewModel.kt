/*
 * Loads the details of one dispute and exposes them to the screen as a read-only state stream.
 * Calling init records the order and dispute ids. It then launches a coroutine in the task
 * manager's default scope that resets the state to Loading. That coroutine collects the
 * repository's detail flow through DisputeDetailsStateCollector, which writes each result into
 * mutableState and sends analytics.
 */
package com.ixdabex.business.order.cmp.disputes.vm

import androidx.compose.runtime.internal.StabilityInferred
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeAnalyticsTracker
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeScreen
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeDetailState
import com.ixdabex.business.order.cmp.disputes.repository.DisputesRepository
import com.ixdabex.business.order.cmp.util.TextCopier
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class DisputeDetailsScreenViewModel(
    private val taskManager: TaskManager,
    private val repository: DisputesRepository,
    internal val analytics: DisputeAnalyticsTracker,
    internal val displayUtils: TextCopier,
    analyticsContract: AnalyticsContract
) : BasePageViewModel(analyticsContract) {
    /**
     * Set only by init, so reading orderId or disputeId before init has run throws, because both
     * are lateinit.
     */
    internal lateinit var orderId: String
    internal lateinit var disputeId: String
    /**
     * Internal so the collector can write to it, while the screen reads it only through state.
     */
    internal val mutableState = MutableStateFlow<DisputeDetailState>(DisputeDetailState.Loading)
    val state: StateFlow<DisputeDetailState> = mutableState.asStateFlow()

    override fun getPageAnalytics(): ScreenAnalytics {
        return DisputeScreen.DISPUTE_DETAILS_SCREEN
    }

    fun init(orderId: String, disputeId: String) {
        this.orderId = orderId
        this.disputeId = disputeId
        taskManager.defaultScope().launch {
            // Reset on every init call, so a later call does not keep showing the result of an
            // earlier load.
            mutableState.value = DisputeDetailState.Loading
            repository
                .getDisputeDetails(orderId, disputeId)
                .collect(DisputeDetailsStateCollector(this@DisputeDetailsScreenViewModel, disputeId, orderId))
        }
    }
}
