/*
 * Runs an in-store order search that follows the text held in searchQuery and publishes the
 * outcome on uiState. The init block starts one collector on the IO dispatcher for the lifetime of
 * the view model scope. Each new query trims the text and either resets the state to Loading or
 * collects the repository's results into Failed or Success. Every result emission also sends an
 * analytics event carrying the comma-joined order ids and the query.
 */
package com.ixdabex.business.order.cmp.vm.instore

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct.CategoryListOrAnalyticsLambda
import com.ixdabex.business.order.cmp.analytics.InStoreOrderAnalytics
import com.ixdabex.business.order.cmp.analytics.OrderScreen
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrdersUiState
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InStoreOrderSearchViewModel(
    analyticsContract: AnalyticsContract,
    val repository: InStoreOrderSearch,
    val analytics: InStoreOrderAnalytics,
) : BasePageViewModel(analyticsManager = analyticsContract) {
    /**
     * Public and mutable, so whatever the UI writes here triggers a new search through the
     * collector in init.
     */
    val searchQuery: MutableStateFlow<String> = MutableStateFlow("")
    val query = searchQuery.asStateFlow()
    private val mutableUiState: MutableStateFlow<InStoreOrdersUiState> = MutableStateFlow(InStoreOrdersUiState.Loading)
    val uiState = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels the running repository collection when a newer query arrives,
            // so results for an old query cannot overwrite the state for a newer one.
            searchQuery.collectLatest { q ->
                val query = q.trim()
                // Searches start only once the trimmed query has at least two characters
                if (query.isEmpty() || query.length < 2) {
                    // Queries shorter than two characters after trimming put the screen back to
                    // Loading rather than showing an empty result.
                    mutableUiState.value = InStoreOrdersUiState.Loading
                } else {
                    repository.findOrdersForQuery(query).collect {
                        // A null or empty list counts as Failed, so there is no empty Success
                        // state.
                        if (it.isNullOrEmpty())
                            mutableUiState.value = InStoreOrdersUiState.Failed
                        else
                            mutableUiState.value = InStoreOrdersUiState.Success(it, emptyList())
                        // Orders with ids 12 and 34 give "12,34", and a null result gives an empty
                        // string.
                        val orderIds = it?.map { order -> order.orderId }
                            ?.joinToString(",") { orderId -> orderId.toString() } ?: ""
                        // Tracking happens on every emission, including Failed ones, which then
                        // report an empty id string.
                        analytics.analytics.track(
                            PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
                            PincodeBusinessAnalyticsEvent.IN_STORE_ORDERS_SEARCH_RESULT,
                            AnalyticsEventFactory.create { CategoryListOrAnalyticsLambda(1, orderIds, query).invoke(this) }
                        )
                    }
                }
            }
        }
    }

    override fun getPageAnalytics(): ScreenAnalytics = OrderScreen.INSTORE_ORDER_SEARCH
}
