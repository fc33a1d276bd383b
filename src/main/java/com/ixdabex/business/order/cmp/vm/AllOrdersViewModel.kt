/*
 * Supplies the all-orders screen with the orders of one state, taken from saved navigation
 * arguments, sorted by delivery time. The list can be bounded below by a promised delivery time
 * argument and above by a next-day cutoff when that flow is enabled. On construction it sends the
 * default page load, then, via the task manager, subscribes to the repository's filtered orders
 * and loads the fulfilment centre's logistics placement type. Each emitted list is mapped to
 * OrderItems and exposed as a state flow.
 */
package com.ixdabex.business.order.cmp.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler
import com.ixdabex.business.application.base.cmp.contract.LocationTracker
import com.ixdabex.business.application.base.cmp.vm.sendDefaultPageLoad
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.order.cmp.analytics.OrderActionCallback
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker
import com.ixdabex.business.order.cmp.analytics.OrderScreen
import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.model.enum_.LogisticsPlacementType
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.order.cmp.util.NextDayOrderDeliveryManager
import com.ixdabex.business.order.cmp.util.TextCopier
import com.ixdabex.business.order.cmp.util.OrderItemMapper
import com.ixdabex.business.orderdata.kmp.model.filter.OrderListFilterData
import com.ixdabex.business.orderdata.kmp.type.OrderState
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncLifecycle
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking

internal class AllOrdersViewModel(
    handle: SavedStateHandle,
    taskManager: TaskManager,
    private val repository: OrderActionRepository,
    toastNotifier: ToastNotifier,
    currentFulfilmentCentre: CurrentFulfilmentCentreDataStore,
    analyticsTracker: OrderAnalyticsTracker,
    actionCallback: OrderActionCallback,
    syncLifecycle: SyncLifecycle,
    analyticsContract: AnalyticsContract,
    private val config: OrderConfigStore,
    locationTracker: LocationTracker,
    deviceIntentHandler: DeviceIntentHandler,
    textCopier: TextCopier,
    private val nextDayDeliveryManager: NextDayOrderDeliveryManager,
) : BaseOrderViewModel(
    taskManager,
    repository,
    toastNotifier,
    currentFulfilmentCentre,
    analyticsTracker,
    actionCallback,
    syncLifecycle,
    analyticsContract,
    locationTracker,
    deviceIntentHandler,
    textCopier,
) {
    /**
     * When fromString yields null the screen falls back to listing CREATED orders.
     */
    private val orderState: OrderState = OrderState.fromString(handle.get<String>("orderState"))
        ?: OrderState.CREATED

    /**
     * An absent or empty argument leaves this null. Otherwise the string is parsed, so "5000"
     * becomes 5000L and a non-numeric value makes toLong throw while the view model is
     * constructed.
     */
    private val promisedDeliveryTime: Long? = handle.get<String>("promisedDeliveryTime")
        ?.takeIf { it.isNotEmpty() }
        ?.toLong()

    /**
     * The mapping reads this on every emission, so it stays null until the init launch assigns it.
     */
    private var placementType: LogisticsPlacementType? = null
    /**
     * Starts empty, so the screen shows no orders until the first filtered list arrives.
     */
    private val _orders = MutableStateFlow<List<OrderItem>>(emptyList())
    val orders: StateFlow<List<OrderItem>> = _orders.asStateFlow()

    /**
     * Builds a one-state filter with the argument time as the lower bound and the next-day cutoff
     * as the upper bound, and returns the repository's flow converted to OrderItems.
     */
    private suspend fun getAllOrdersForState(state: OrderState): Flow<List<OrderItem>> {
        val listOfOrderState = listOf(state)

        // Resolved synchronously; null when the next-day delivery flow is disabled
        val timeToShowNextDayOrders = runBlocking {
            // The config check and the next-day lookup run on the calling thread and block it
            // until both return.
            if (config.isNextDayDeliveryFlowEnabled())
                nextDayDeliveryManager.getTimeToShowNextDayOrders(config.getNextDayDeliveryOrderConfig())
            else null
        }

        // Either bound may be null: the lower one when no argument was passed, the upper one when
        // next-day delivery is disabled.
        val filterData = OrderListFilterData(
            orderStates = listOfOrderState,
            minPromisedDeliveryTime = promisedDeliveryTime,
            maxPromisedDeliveryTime = timeToShowNextDayOrders,
            sortByDeliveryTime = true
        )
        // Inside the inner lambda, orderState names each repository element, not the view model's
        // property.
        return repository.getFilteredOrders(filterData).map { orderList ->
            orderList.map { orderState ->
                OrderItemMapper.toOrderItem(orderState, placementType)
            }
        }

    }

    init {
        // The page load is reported before any orders have been fetched.
        sendDefaultPageLoad(this)
        // Tying the collection to viewModelScope cancels it when the view model is cleared.
        taskManager.launchDefault {
            // Every list the filtered orders flow emits replaces the shown orders while the view model lives.
            getAllOrdersForState(orderState).onEach { _orders.value = it }.launchIn(viewModelScope)
            // Null attributes on the fulfilment centre pass null to fromState.
            placementType = LogisticsPlacementType.fromState(
                currentFulfilmentCentre.getCurrentFulfilmentCentreDetails().attributes?.stateForLogisticsPlacement
            )
        }

    }

    override fun getPageAnalytics(): ScreenAnalytics = OrderScreen.ALL_ORDERS

    override fun getOrderSource(): String = "L2_ALL_ORDERS"
}
