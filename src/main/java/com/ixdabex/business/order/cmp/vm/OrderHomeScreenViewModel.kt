/*
 * Drives the order home screen. On creation it reads timer and re-sync settings from config,
 * starts store sync, builds the toolbar and tab layout from the current fulfilment centre, and
 * then collects the live active-order stream into a list of OrderItem values. History tabs are
 * handled separately. Each gets a count read once, a watcher that flags a refresh button when that
 * count changes, and a paged order flow, all kept in one map keyed by tab. Screen state is set
 * from Loading to Success in init, and later tab selections and re-sync changes only alter a
 * Success state. Sync started in init is stopped in onCleared.
 */
package com.ixdabex.business.order.cmp.vm

import androidx.camera.camera2.internal.L
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler
import com.ixdabex.business.application.base.cmp.contract.LocationTracker
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.order.cmp.analytics.EmptyAnalyticsLambda
import com.ixdabex.business.order.cmp.analytics.OrderActionCallback
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker
import com.ixdabex.business.order.cmp.analytics.OrderCountAnalytics
import com.ixdabex.business.order.cmp.analytics.OrderScreen
import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.model.config.TimerThresholds
import com.ixdabex.business.order.cmp.model.enum_.HomeScreenTabType
import com.ixdabex.business.order.cmp.model.enum_.LogisticsPlacementType
import com.ixdabex.business.order.cmp.model.enum_.OrderHeaderTabType
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState
import com.ixdabex.business.order.cmp.model.ui.OrderListingDisplayData
import com.ixdabex.business.order.cmp.model.ui.ToolbarViewData
import com.ixdabex.business.order.cmp.preference.OrderReSyncPreferenceStore
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.order.cmp.util.NextDayOrderDeliveryManager
import com.ixdabex.business.order.cmp.util.OrderItemMapper
import com.ixdabex.business.order.cmp.util.TextCopier
import com.ixdabex.business.orderdata.kmp.model.filter.OrderListFilterData
import com.ixdabex.business.orderdata.kmp.model.filter.OrderListPaginationData
import com.ixdabex.business.orderdata.kmp.type.OrderState
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncLifecycle
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.time.Duration.Companion.minutes

internal class OrderHomeScreenViewModel(
    taskManager: TaskManager,
    orderRepository: OrderActionRepository,
    toastManager: ToastNotifier,
    fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val analytics: OrderAnalyticsTracker,
    actionCallback: OrderActionCallback,
    private val syncController: SyncLifecycle,
    analyticsContract: AnalyticsContract,
    private val orderConfig: OrderConfigStore,
    private val preferences: OrderReSyncPreferenceStore,
    locationTracker: LocationTracker,
    deviceIntentHandler: DeviceIntentHandler,
    textCopier: TextCopier,
    private val json: Json,
    private val nextDayOrderDeliveryManager: NextDayOrderDeliveryManager
) : BaseOrderViewModel(
    taskManager,
    orderRepository,
    toastManager,
    fulfilmentCentreDataStore,
    analytics,
    actionCallback,
    syncController,
    analyticsContract,
    locationTracker,
    deviceIntentHandler,
    textCopier
) {
    /**
     * Holds the mapped active orders. It is replaced as a whole on every emission of the
     * filtered-order stream collected in init.
     */
    private val ordersFlow = MutableStateFlow(emptyList<OrderItem>())
    val ordersState = ordersFlow

    /**
     * Per-tab display data for the history tabs. Every writer copies the map and puts a new entry,
     * so entries for other tabs stay untouched.
     */
    private val tabCountsFlow = MutableStateFlow(emptyMap<OrderHeaderTabType, OrderListingDisplayData>())
    val tabCounts = tabCountsFlow.asStateFlow()

    /**
     * Starts as Loading and becomes Success once init has read the fulfilment centre details.
     * updateSuccess ignores changes while it is still Loading.
     */
    internal val mutableListState = MutableStateFlow<HomeScreenState>(HomeScreenState.Loading)
    val listState = mutableListState.asStateFlow()

    /**
     * Set on the first emission of the active-order stream, so the page-load event carrying order
     * counts is sent once per view model.
     */
    private var analyticsSent = false

    private val mutableIsRefreshing = MutableStateFlow(false)
    val isRefreshing = mutableIsRefreshing.asStateFlow()

    val reSyncing = MutableStateFlow(false)

    /**
     * Stays null when the config key is absent or its JSON fails to decode. In either case null is
     * handed to OrderItemMapper.
     */
    private var timerThresholds: Map<String, TimerThresholds>? = null

    /**
     * Comes from the showOrderTimerPref config value, defaulting to false. It is passed to
     * OrderItemMapper for every order item.
     */
    private var reSyncEnabled: Boolean = false

    override fun getPageAnalytics() = OrderScreen.ORDERS_HOME

    override fun getOrderSource(): String {
        return "L1_ORDER_HOME"
    }

    // Loads the order config and store details, then observes the active orders
    init {
        // Runs on IO. This coroutine never finishes on its own, because it ends by collecting the
        // filtered-order stream.
        viewModelScope.launch(context = Dispatchers.IO) {
            timerThresholds = try {
                // Decodes a JSON object into a map from string key to TimerThresholds. Any
                // exception, including a decode failure, leaves the thresholds null.
                orderConfig.readValue(key = OrderConfigStore.orderTimerThresholdsPref)?.let { json.decodeFromString<Map<String, TimerThresholds>>(it) }
            } catch (e: Exception) {
                null
            }

            val isOrderReSyncEnabled = orderConfig.readValueOrDefault(
                key = OrderConfigStore.showOrderTimerPref,
                defaultValue = false
            )
            reSyncEnabled = isOrderReSyncEnabled

            // Sync is started here and stopped in onCleared.
            syncController.startSync()
            val fcDetails = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails()
            val type = LogisticsPlacementType.fromState(fcDetails.attributes?.stateForLogisticsPlacement);
            val toolbarData = ToolbarViewData(fcDetails.name,"${fcDetails.address.locality}, ${fcDetails.address.city}")
            // listOfNotNull drops the null entry, so RETURN_TO_ORIGIN appears only for centres
            // that use third-party delivery. The order states below follow the same rule, keeping
            // tabs and fetched states in step.
            val tabs = listOfNotNull(
                OrderHeaderTabType.NEW,
                OrderHeaderTabType.ACCEPTED,
                OrderHeaderTabType.PACKING,
                OrderHeaderTabType.PACKED,
                OrderHeaderTabType.SHIPPING,
                if (fulfilmentCentreDataStore.isUsingThirdPartyDelivery()) OrderHeaderTabType.RETURN_TO_ORIGIN else null
            )

            // Opens on the NEW order tab and the DELIVERED history tab. Re-sync availability is
            // worked out from the cool-off check at this moment.
            mutableListState.value = HomeScreenState.Success(
                toolbarViewData = toolbarData,
                orderTabs = tabs,
                selectedOrderTab = OrderHeaderTabType.NEW,
                historyTabs = listOf(
                    OrderHeaderTabType.DELIVERED,
                    OrderHeaderTabType.DECLINED,
                    OrderHeaderTabType.CANCELLED
                ),
                selectedHistoryTab = OrderHeaderTabType.DELIVERED,
                selectedTab = HomeScreenTabType.ORDERS,
                isOrdersReSyncEnabled = isOrdersReSyncEnabled()
            )

            // History loading starts in its own coroutine. The rest of this block suspends forever
            // in collect, so anything placed after it would never run.
            viewModelScope.launch(context = Dispatchers.IO) {
                initialiseHistoryOrdersFetch()
            }

            val orderStateList = listOfNotNull(
                OrderState.CREATED,
                OrderState.ACCEPTED,
                OrderState.PACKING,
                OrderState.READY_TO_SHIP,
                OrderState.SHIPPING,
                if (fulfilmentCentreDataStore.isUsingThirdPartyDelivery())
                    OrderState.RETURN_TO_ORIGIN
                else null
            )
            // When the next-day flow is disabled, null is passed as the maximum promised delivery
            // time. Otherwise the manager derives that time from the next-day config.
            val timeToShowNextDayOrders = if (orderConfig.isNextDayDeliveryFlowEnabled().not()) null else {
                val nextDayOrderConfigs = orderConfig.getNextDayDeliveryOrderConfig()
                nextDayOrderDeliveryManager.getTimeToShowNextDayOrders(nextDayOrderConfigs)
            }
            val orderListFilterData = OrderListFilterData(orderStateList, maxPromisedDeliveryTime = timeToShowNextDayOrders, sortByDeliveryTime = false)
            orderRepository.getFilteredOrders(orderListFilterData)
                .map { orderStateList ->
                    orderStateList.map { state ->
                        OrderItemMapper.toOrderItem(state, type, timerThresholds, reSyncEnabled)
                    }
                }.collect { items ->
                    ordersFlow.value = items
                    // Only the first emission is counted. For example, three Created items and one
                    // Accepted item give a page-load event with counts 3 and 1.
                    if (!analyticsSent) {
                        analyticsSent = true
                        val newOrdersCount = ordersFlow.value.count {
                            it is OrderItem.Created
                        }
                        val acceptedOrdersCount = ordersFlow.value.count {
                            it is OrderItem.Accepted
                        }
                        sendPageLoad(
                            AnalyticsEventFactory.create(
                                OrderCountAnalytics(
                                    newOrdersCount,
                                    acceptedOrdersCount
                                )
                            )
                        )
                    }
                }
        }
    }

    /**
     * Re-sync is allowed once the cool-off, in minutes with a default of 30, has passed since the
     * last recorded re-sync. With the default and a stored time of T, it becomes true once the
     * clock passes T + 1,800,000 ms. A missing stored time counts as 0.
     */
    private suspend fun isOrdersReSyncEnabled(): Boolean {
        val coolOffPeriod = orderConfig.readValueOrDefault(
            key = OrderConfigStore.ordersReSyncCoolOffPeriodPref,
            defaultValue = 30L
        )
        val lastOrdersReSyncTime = preferences.readValueOrDefault(
            key = OrderReSyncPreferenceStore.lastOrdersReSyncTimeKey,
            defaultValue = 0L
        )
        val currentTime = Clock.System.now()
            .toEpochMilliseconds()
        return (lastOrdersReSyncTime + coolOffPeriod.minutes.inWholeMilliseconds) < currentTime
    }

    /**
     * Builds a paged flow of 20 orders per page for one tab's order state, with the same next-day
     * cap as the active list. It then stores that flow in the tab's entry while keeping the
     * entry's other fields.
     */
    private suspend fun loadMoreOrders(tab: OrderHeaderTabType) {
        val timeToShowNextDayOrders = if (orderConfig.isNextDayDeliveryFlowEnabled().not()) null else {
            val nextDayOrderConfigs = orderConfig.getNextDayDeliveryOrderConfig()
            nextDayOrderDeliveryManager.getTimeToShowNextDayOrders(nextDayOrderConfigs)
        }
        // cachedIn ties the loaded pages to viewModelScope, so collectors of this flow share pages
        // instead of reloading them.
        val pagedData = orderRepository.getPagedOrders(
            pagination = OrderListPaginationData(
                orderState = tab.getOrderState(),
                maxPromisedDeliveryTime = timeToShowNextDayOrders,
                maxOrders = 20
            ))
            .cachedIn(viewModelScope)
        tabCountsFlow.update { currentMap ->
            currentMap.toMutableMap().apply {
                put(tab, getTabState(tab).copy(orders = pagedData))
            }
        }
    }

    // Reads the current count once and keeps the live count flow for later updates
    private suspend fun setOrdersCount(tab: OrderHeaderTabType) {
        // The count is read inside update. totalOrders holds the first value, and the whole flow
        // is kept as liveOrdersCount.
        tabCountsFlow.update { currentMap ->
            val orderCount = orderRepository.getOrderCount(tab.getOrderState())
            currentMap.toMutableMap().apply {
                put(tab, getTabState(tab).copy(totalOrders = orderCount.first(), liveOrdersCount = orderCount))
            }
        }
    }

    /**
     * Compares each distinct live count with the stored totalOrders, treating a missing tab as 0.
     * For example, a stored 5 and a new count of 6 set shouldShowRefreshOrderButton. The flag is
     * only ever set here, never cleared.
     */
    private suspend fun observeOrdersCount(tab: OrderHeaderTabType) {
        orderRepository.getOrderCount(tab.getOrderState())
            .distinctUntilChanged()
            .collect { orderCount ->
                val currentOrdersCount = tabCountsFlow.value[tab]?.totalOrders ?: 0
                if (orderCount != currentOrdersCount) {
                    tabCountsFlow.update { currentMap ->
                        currentMap.toMutableMap().apply {
                            put(tab, getTabState(tab).copy(shouldShowRefreshOrderButton = true))
                        }
                    }
                }
            }
    }

    /**
     * Counts are read for every tab before the watchers start, so each watcher compares against a
     * stored total rather than 0. Each watcher gets its own coroutine because collect does not
     * return.
     */
    private suspend fun initialiseHistoryOrdersFetch() {
        // Fetch initial orders count
        historyTabs.forEach { tab ->
            setOrdersCount(tab)
        }

        taskManager.launchMain {
            historyTabs.forEach { tab ->
                viewModelScope.launch(context = Dispatchers.IO) {
                    observeOrdersCount(tab)
                }
            }
        }

        // Initial orders fetch with paging
        historyTabs.forEach { tab ->
            loadMoreOrders(tab)
        }
    }

    /**
     * Replaces the tab's entry with a fresh one marked as refreshing. This clears the
     * refresh-button flag and the old orders. It then reloads the count and the paged orders
     * before clearing the refreshing mark.
     */
    fun refreshOrders(orderHeaderTabType: OrderHeaderTabType) {
        viewModelScope.launch(context = Dispatchers.IO) {
            tabCountsFlow.update { currentMap ->
                currentMap.toMutableMap().apply {
                    put(orderHeaderTabType, OrderListingDisplayData(isRefreshing = true))
                }
            }
            setOrdersCount(orderHeaderTabType)
            loadMoreOrders(orderHeaderTabType)
            tabCountsFlow.update { currentMap ->
                currentMap.toMutableMap().apply {
                    put(orderHeaderTabType, getTabState(orderHeaderTabType).copy(isRefreshing = false))
                }
            }
        }
    }

    /**
     * Clears the repository cache and records now as the last re-sync time before re-checking
     * availability. With any positive cool-off the re-check then gives false until the cool-off
     * has passed again.
     */
    fun clearAllOrdersData() {
        taskManager.launchDefault {
            orderRepository.clearCache()
            val currentTime = Clock.System.now()
                .toEpochMilliseconds()
            preferences.setValue(
                key = OrderReSyncPreferenceStore.lastOrdersReSyncTimeKey,
                value = currentTime
            )
            val currentListState = mutableListState.value
            if (currentListState is HomeScreenState.Success) {
                // Re-evaluate whether re-sync is allowed after resetting the last sync time
                mutableListState.value = currentListState.copy(
                    isOrdersReSyncEnabled = isOrdersReSyncEnabled()
                )
            }

            L.d("Orders are being synced", 0, 1, 2, toastManager)
            analytics.analyticsContract.track(
                PincodeBusinessAnalyticsCategory.ORDER,
                PincodeBusinessAnalyticsEvent.ORDERS_RE_SYNC_CONFIRM_CLICKED,
                AnalyticsEventFactory.create(EmptyAnalyticsLambda(0))
            )
        }
    }

    /**
     * Tabs with no entry yet get default display data. The callers above copy from this, so a
     * first write for a tab starts from defaults.
     */
    fun getTabState(tab: OrderHeaderTabType) = tabCountsFlow.value[tab] ?: OrderListingDisplayData()

    fun setSelectedOrderTab(tab: OrderHeaderTabType) = updateSuccess { it.copy(selectedOrderTab = tab) }

    fun setSelectedHistoryTab(tab: OrderHeaderTabType) = updateSuccess { it.copy(selectedHistoryTab = tab) }

    // Tab 1 is history; any other index is the live orders tab.
    fun setSelectedTab(index: Int) =
        updateSuccess { it.copy(selectedTab = if (index == 1) HomeScreenTabType.HISTORY else HomeScreenTabType.ORDERS) }

    /**
     * Changes made while the state is not Success are dropped rather than queued.
     */
    private fun updateSuccess(change: (HomeScreenState.Success) -> HomeScreenState.Success) =
        mutableListState.update { if (it is HomeScreenState.Success) change(it) else it }

    fun logReSyncButtonClicked() = analytics.analyticsContract.track(
        PincodeBusinessAnalyticsCategory.ORDER,
        PincodeBusinessAnalyticsEvent.ORDERS_RE_SYNC_CLICKED,
        AnalyticsEventFactory.create(EmptyAnalyticsLambda(0))
    )

    override fun onCleared() {
        super.onCleared()
        syncController.stopSync()
    }

    companion object {
        /**
         * Fixes the order in which history tabs get their counts, watchers and paged loads.
         */
        private val historyTabs = listOfNotNull(
            OrderHeaderTabType.DELIVERED,
            OrderHeaderTabType.CANCELLED,
            OrderHeaderTabType.DECLINED
        )
    }
}
