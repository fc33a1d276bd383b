/*
 * Drives order search: each query change is trimmed, logged to analytics and sent to the order
 * list repository, and the orders that come back are published as live and past lists. Loading
 * covers both the start and any query shorter than two characters. The second init coroutine loads
 * timer thresholds and a flag into two mutable fields, and the mapping step reads them. The two
 * coroutines have no set order, so results published before that load finishes are mapped with
 * null thresholds and false.
 */
package com.ixdabex.business.order.cmp.vm

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler
import com.ixdabex.business.application.base.cmp.contract.LocationTracker
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.designsystem.component.orderitem.messageOf
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.order.cmp.analytics.OrderActionCallback
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker
import com.ixdabex.business.order.cmp.analytics.OrderCallbackLambda
import com.ixdabex.business.order.cmp.analytics.OrderScreen
import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.model.config.TimerThresholds
import com.ixdabex.business.order.cmp.model.enum_.LogisticsPlacementType
import com.ixdabex.business.order.cmp.model.ui.OrderListState
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.order.cmp.repository.OrderListRepository
import com.ixdabex.business.order.cmp.util.NextDayOrderDeliveryManager
import com.ixdabex.business.order.cmp.util.OrderItemMapper
import com.ixdabex.business.order.cmp.util.TextCopier
import com.ixdabex.business.orderdata.kmp.type.OrderState
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncLifecycle
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * searchOrderRepository and currentFulfilmentCentreDataStore are not properties, but the init
 * lambdas capture them as constructor parameters. currentFulfilmentCentreDataStore is also passed
 * to the base.
 */
class SearchLandingScreenViewModel(
    searchOrderRepository: OrderListRepository,
    taskManager: TaskManager,
    orderActionRepository: OrderActionRepository,
    toastManager: ToastNotifier,
    currentFulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val analytics: OrderAnalyticsTracker,
    orderActionCallback: OrderActionCallback,
    syncLifecycle: SyncLifecycle,
    pincodeAnalyticsContract: AnalyticsContract,
    private val orderConfig: OrderConfigStore,
    locationTracker: LocationTracker,
    deviceIntentHandler: DeviceIntentHandler,
    textCopier: TextCopier,
    private val json: Json,
    private val nextDayOrderDeliveryManager: NextDayOrderDeliveryManager,
) : BaseOrderViewModel(
        taskManager = taskManager,
        orderRepository = orderActionRepository,
        toastManager = toastManager,
        fulfilmentCentreDataStore = currentFulfilmentCentreDataStore,
        orderAnalytics = analytics,
        actionAnalytics = orderActionCallback,
        tsStoreSyncContract = syncLifecycle,
        pincodeAnalyticsContract = pincodeAnalyticsContract,
        baseContract = deviceIntentHandler,
        appContract = locationTracker,
        orderUtil = textCopier,
    ) {
    override fun getPageAnalytics(): ScreenAnalytics = OrderScreen.ORDER_SEARCH

    /**
     * This is the fixed source tag this screen reports to the base class.
     */
    override fun getOrderSource(): String = "L2_ORDER_SEARCH"

    /**
     * Maps a string key to thresholds, and stays null until the config load succeeds, or for good
     * if it fails.
     */
    private var timerThresholds: Map<String, TimerThresholds>? = null
    private var isNextDayEnabled: Boolean = false

    private val _searchQuery = MutableStateFlow("")
    val searchQueryState: StateFlow<String> = _searchQuery.asStateFlow()

    /**
     * StateFlow ignores a value equal to the current one, so setting the same query again does not
     * rerun the search.
     */
    fun updateSearchQuery(query: String) {
        _searchQuery.value = query
    }

    /**
     * Starts as Loading, the same state later used for queries that are too short.
     */
    private val _resultState = MutableStateFlow<OrderListState>(OrderListState.Loading)
    val resultStateFlow: StateFlow<OrderListState> = _resultState.asStateFlow()

    init {
        _searchQuery.value = ""
        // collectLatest cancels the search for the previous query, including its inner repository
        // collect, as soon as a new query arrives.
        taskManager.launchDefault {
            _searchQuery
                .collectLatest { query ->
                    val trimmed = query.trim()
                    // For example, " a " trims to "a" (length 1) and stays Loading, while " ab "
                    // trims to "ab" and goes on to search.
                    if (trimmed.isEmpty() || trimmed.length < 2) {
                        _resultState.value = OrderListState.Loading
                        return@collectLatest
                    }

                    // Each query that passes the length check fires one ORDER_SEARCH_RESULT event,
                    // with the trimmed text as payload and kind 0.
                    val callbackValues =
                        AnalyticsEventFactory.create(
                            OrderCallbackLambda(
                                payload = trimmed, kind = 0,
                            ),
                        )
                    analytics.analyticsContract.track(
                        PincodeBusinessAnalyticsCategory.ORDER,
                        PincodeBusinessAnalyticsEvent.ORDER_SEARCH_RESULT,
                        callbackValues,
                    )
                    // Computed again for every query; when the next-day flow is off, the
                    // repository gets null.
                    val nextDayOrderConfig =
                        if (orderConfig.isNextDayDeliveryFlowEnabled()) {
                            nextDayOrderDeliveryManager.getTimeToShowNextDayOrders(orderConfig.getNextDayDeliveryOrderConfig())
                        } else {
                            null
                        }
                    // This inner collect keeps running for the current query, so every later
                    // emission from the repository rebuilds the result state until the query
                    // changes.
                    searchOrderRepository
                        .getOrderItems(
                            trimmed,
                            nextDayOrderConfig,
                        ).collect { orders ->
                            if (orders.isEmpty()) {
                                _resultState.value = OrderListState.Empty
                            } else {
                                // The fulfilment centre details are read again on each non-empty
                                // emission, so the placement type follows the current centre.
                                val fcDetails = currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails()
                                val placementType =
                                    LogisticsPlacementType.fromState(
                                        fcDetails.attributes?.stateForLogisticsPlacement,
                                    )
                                val itemsWithTimers =
                                    orders.map {
                                        OrderItemMapper.toOrderItem(
                                            it,
                                            placementType,
                                            timerThresholds,
                                            isNextDayEnabled,
                                        )
                                    }
                                // Items are ordered by OrderState ordinal, and a message that does
                                // not parse gets -1 and sorts first. Ordinals 3, 1 and -1 come out
                                // as -1, 1, 3. The sort is stable, so the repository's order holds
                                // among items in the same state.
                                val sorted = itemsWithTimers.sortedBy { OrderState.fromString(it.messageOf())?.ordinal ?: -1 }
                                // Six item types count as live and three as past. An OrderItem of
                                // any other type ends up in neither list, so it is missing from
                                // Success.
                                val active =
                                    sorted.filter {
                                        it is OrderItem.Created || it is OrderItem.Accepted || it is OrderItem.Packing ||
                                            it is OrderItem.Packed || it is OrderItem.Shipping || it is OrderItem.ReturnToOrigin
                                    }
                                val previous =
                                    sorted.filter {
                                        it is OrderItem.Delivered || it is OrderItem.Declined || it is OrderItem.Cancelled
                                    }
                                _resultState.value =
                                    OrderListState.Success(
                                        liveOrders = active,
                                        pastOrders = previous,
                                    )
                            }
                        }
                }
        }

        taskManager.launchDefault {
            try {
                // A missing preference leaves the value null, and malformed JSON throws into the
                // catch, which also resets it to null.
                timerThresholds =
                    (orderConfig.readValue(OrderConfigStore.orderTimerThresholdsPref))
                        ?.let {
                            json.decodeFromString(
                                MapSerializer(
                                    String.serializer(),
                                    TimerThresholds.serializer(),
                                ),
                                it,
                            )
                        }
            } catch (_: Exception) {
                timerThresholds = null
            }
            // This flag is read from showOrderTimerPref, defaults to false, and goes to every
            // later OrderItemMapper call.
            isNextDayEnabled = orderConfig.readValueOrDefault(false, OrderConfigStore.showOrderTimerPref)
        }
    }
}
