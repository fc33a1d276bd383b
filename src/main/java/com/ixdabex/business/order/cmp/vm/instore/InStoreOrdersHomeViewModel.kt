/*
 * Starts store sync when constructed and stops it in onCleared. It also launches three collectors
 * on the task manager's default scope, each copying a repository flow into a read-only state flow.
 * Today's orders go into orders and itemCount, orders before today go into searchResults, and
 * today's summed amount goes into total. Each emission of today's orders also sends a page-load
 * analytics event built from that list.
 */
package com.ixdabex.business.order.cmp.vm.instore

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.home.cmp.ui.screen.HomeScreenClickHandler
import com.ixdabex.business.order.cmp.analytics.InStoreOrderAnalytics
import com.ixdabex.business.order.cmp.analytics.OrderScreen
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderStats
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemData
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncLifecycle
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InStoreOrdersHomeViewModel(
    analyticsContract: AnalyticsContract,
    inStoreOrderRepository: InStoreOrderStats,
    store: CurrentFulfilmentCentreDataStore,
    corePreferenceStore: CorePreferenceStore,
    val taskManager: TaskManager,
    val storeSync: SyncLifecycle,
    val analytics: InStoreOrderAnalytics,
) : BasePageViewModel(analyticsContract) {
    internal var hasLoaded = false

    internal val mutableOrderCount = MutableStateFlow(0)
    val orderCount = mutableOrderCount.asStateFlow()

    /**
     * Replaced as a whole on each emission of today's orders; a null emission becomes an empty
     * list.
     */
    private val _orders = MutableStateFlow<List<InStoreOrderListItemData>>(emptyList())
    val orders = _orders.asStateFlow()

    private val _itemCount = MutableStateFlow(0)
    val itemCount = _itemCount.asStateFlow()

    private val _total = MutableStateFlow(0.0)
    val total = _total.asStateFlow()

    /** The selected home tab: 0 is today's sales, any other index past sales. */
    val selectedTabIndex = MutableStateFlow(0)

    /**
     * Holds orders from the range with no start that ends at the start of today, not results of a
     * typed query.
     */
    private val _searchResults = MutableStateFlow<List<InStoreOrderListItemData>>(emptyList())
    val searchResults = _searchResults.asStateFlow()

    /**
     * startSync runs before any collector is launched, and stopSync runs only in onCleared, so
     * each instance pairs one start with one stop.
     */
    init {
        storeSync.startSync()

        // Today's orders
        taskManager.defaultScope().launch {
            // The day bounds are computed once when the coroutine launches, so the range does not
            // move while the view model lives.
            inStoreOrderRepository.getOrdersBetween(
                DateTimeUtil.startOfTodayMillis(),
                DateTimeUtil.endOfTodayMillis(),
            ).collect { list ->
                _orders.value = list ?: emptyList()
                // Always equals the size of _orders because both come from the same list; it is 0
                // when the list is null.
                _itemCount.value = list?.size ?: 0
                val currentOrders = _orders.value
                val count = currentOrders.size
                // For example, amounts 12.5 and 7.5 give 20.0, which is sent as the string "20.0".
                val totalAmount = currentOrders.sumOf { it.amount }
                // Runs on every emission, not just the first, so a list that updates three times
                // sends three page-load events.
                sendPageLoad(
                    AnalyticsEventFactory.create(
                        HomeScreenClickHandler(count, totalAmount.toString(), null, 1)
                    )
                )
            }
        }

        // Orders placed before today
        taskManager.defaultScope().launch {
            // A null start leaves the lower bound open; the upper bound is the start-of-today
            // value that today's query uses as its start.
            inStoreOrderRepository.getOrdersBetween(
                null,
                DateTimeUtil.startOfTodayMillis()
            ).collect { list ->
                _searchResults.value = list ?: emptyList()
            }
        }

        // Total amount of today's orders
        taskManager.defaultScope().launch {
            // Reads a separate sum flow from the repository instead of adding up _orders; a null
            // sum is shown as 0.0.
            inStoreOrderRepository.sumAmountBetween(
                DateTimeUtil.startOfTodayMillis(),
                DateTimeUtil.endOfTodayMillis()
            ).collect { sum ->
                _total.value = sum ?: 0.0
            }
        }
    }

    override fun getPageAnalytics(): ScreenAnalytics = OrderScreen.INSTORE_ORDERS_HOME

    override fun onCleared() {
        super.onCleared()
        storeSync.stopSync()
    }
}
