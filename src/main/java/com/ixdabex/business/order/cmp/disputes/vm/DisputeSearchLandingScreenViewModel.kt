/*
 * Turns typed search text into a dispute search result state. The screen writes searchQuery, and a
 * coroutine started in init on the IO dispatcher trims each new value and, for queries of at least
 * two characters, collects the repository's matching logs into results. Because collectLatest is
 * used, a newer query cancels the collection started for the previous one, so results only follow
 * the latest text.
 */
package com.ixdabex.business.order.cmp.disputes.vm

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeAnalyticsTracker
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeScreen
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeLogState
import com.ixdabex.business.order.cmp.disputes.repository.DisputesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class DisputeSearchLandingScreenViewModel(
    private val repository: DisputesRepository,
    val analytics: DisputeAnalyticsTracker,
    analyticsManager: AnalyticsContract
) : BasePageViewModel(analyticsManager) {

    /**
     * Starts empty, so results stay at Loading until at least two non-blank characters are typed.
     */
    val searchQuery = MutableStateFlow("")
    val searchQueryFlow = searchQuery.asStateFlow()

    private val mutableResults = MutableStateFlow<DisputeLogState>(DisputeLogState.Loading)
    val results = mutableResults.asStateFlow()
    init {
        viewModelScope.launch (Dispatchers.IO) {
            searchQuery.collectLatest { query ->
                val trimmedQuery = query.trim()
                when {
                    trimmedQuery.isEmpty() -> {
                        mutableResults.value = DisputeLogState.Loading
                    }

                    // A one-character query also stays in Loading and never reaches the
                    // repository; for example " a " trims to "a".
                    trimmedQuery.length < 2 -> {
                        mutableResults.value = DisputeLogState.Loading
                    }

                    else -> {
                        // distinctUntilChanged skips an emission equal to the previous one, so an
                        // unchanged log list does not reassign results.
                        repository.searchDisputesForQuery(trimmedQuery)
                            .distinctUntilChanged()
                            .collect { logs ->
                                if (!logs.isNullOrEmpty()) {
                                    mutableResults.value = DisputeLogState.Success(logs)
                                } else {
                                    // Both a null list and an empty list map to Empty.
                                    mutableResults.value = DisputeLogState.Empty
                                }
                            }
                    }
                }
            }
        }
    }
    override fun getPageAnalytics(): ScreenAnalytics = DisputeScreen.DISPUTE_SEARCH_SCREEN

}
