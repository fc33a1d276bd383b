/*
 * Drives the dispute list screen, which shows active and closed disputes and has a selected tab.
 * init launches a coroutine that may switch the tab to CLOSED once and then clears the repository.
 * It then combines the open and closed dispute streams into a DisputeListState that
 * DisputeListStatusCollector receives, sending a page-load analytics event with the counts on
 * every combined emission. onRefresh only changes the selected tab, and onCleared asks the
 * repository to refresh.
 */
package com.ixdabex.business.order.cmp.disputes.vm

import androidx.compose.runtime.internal.StabilityInferred
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeAnalyticsTracker
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeScreen
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeHeaderTabType
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeListState
import com.ixdabex.business.order.cmp.disputes.repository.DisputeDisplayRepository
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class DisputeListScreenViewModel(
    private val taskManager: TaskManager,
    private val repository: DisputeDisplayRepository,
    val analytics: DisputeAnalyticsTracker,
    private val logger: Logger,
    analyticsContract: AnalyticsContract
) : BasePageViewModel(analyticsContract) {

    internal val mutableDisputes = MutableStateFlow<DisputeListState>(DisputeListState.Loading)
    val disputes: StateFlow<DisputeListState> = mutableDisputes.asStateFlow()

    internal val mutableTab = MutableStateFlow(DisputeHeaderTabType.ACTIVE)
    val selectedTab: StateFlow<DisputeHeaderTabType> = mutableTab.asStateFlow()

    /**
     * Records that the history tab was already opened, so repeat init calls with showHistory true
     * do not force the tab back to CLOSED.
     */
    private val historyLoaded = MutableStateFlow(false)

    override fun getPageAnalytics(): ScreenAnalytics {
        return DisputeScreen.DISPUTES_LIST_SCREEN
    }

    fun init(showHistory: Boolean) {
        taskManager.defaultScope().launch {
            // Switch to the closed tab only the first time history is requested
            if (!historyLoaded.value && showHistory) {
                mutableTab.value = DisputeHeaderTabType.CLOSED
                historyLoaded.value = true
            }
            repository.clear()
            // combine emits only after both streams have produced a value, then again whenever
            // either one changes, and each emission sends a new page-load event.
            combine(
                flow = repository.observeOpenDisputes(),
                flow2 = repository.observeClosedDisputes(),
            ) { open, closed ->
                if (open == null && closed == null) {
                    // Only both lists being null counts as empty; an empty but non-null list goes
                    // to Success instead.
                    sendPageLoad(AnalyticsEventFactory.create(LogDisputeCountsAction()))
                    DisputeListState.Empty
                } else {
                    // A missing list sends a null count.
                    sendPageLoad(AnalyticsEventFactory.create { putInt(IntAnalyticsConstants.activeIssues, open?.size); putInt(IntAnalyticsConstants.resolvedIssues, closed?.size) })
                    // A null list becomes an empty list here. For example, open null and closed of
                    // size 2 sends the counts null and 2 and shows no active disputes.
                    DisputeListState.Success(
                        activeDisputes = open ?: emptyList(),
                        closedDisputes = closed ?: emptyList(),
                        selectedTab = DisputeHeaderTabType.ACTIVE
                    )
                }
            }.collect(DisputeListStatusCollector(this@DisputeListScreenViewModel))
        }
    }

    fun onRefresh(tab: Int) {
        // Tab index 0 selects ACTIVE, and every other index, such as 1, selects CLOSED.
        mutableTab.value = if (tab == 0) DisputeHeaderTabType.ACTIVE else DisputeHeaderTabType.CLOSED
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after the base class cleanup, when the view model is discarded.
        repository.refresh()
    }

}
