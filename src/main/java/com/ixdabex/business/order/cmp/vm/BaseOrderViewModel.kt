/*
 * Base view model for order screens that runs accept and pack actions through the order repository
 * on the task manager and exposes a loading flag and a short-lived message as state flows.
 * Subclasses supply only the page source string, which every accept and pack analytics event
 * carries as pageId. At construction a background task reads the current fulfilment centre to set
 * the logistics-disabled flag and the logistics placement type, and the logistics analytics events
 * read that type. Both actions track analytics, raise loading around the repository call and
 * branch on the ApiResult: success gives user feedback, and errors go to the action callback.
 */
package com.ixdabex.business.order.cmp.vm

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.order.cmp.analytics.LogisticsStateAnalyticsLambda
import com.ixdabex.business.order.cmp.analytics.OrderAcceptedAnalytics
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler
import com.ixdabex.business.application.base.cmp.contract.LocationTracker
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.analytics.OrderActionCallback
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker
import com.ixdabex.business.order.cmp.model.config.TimerThresholds
import com.ixdabex.business.order.cmp.model.enum_.LogisticsPlacementType
import com.ixdabex.business.order.cmp.model.ui.OrderTimerType
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.order.cmp.util.OrderTimerUtil
import com.ixdabex.business.order.cmp.util.TextCopier
import com.ixdabex.business.orderdata.kmp.model.action.incoming.IncomingOrderActionData
import com.ixdabex.business.orderdata.kmp.model.action.neworder.PackActionData
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncLifecycle
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BaseOrderViewModel(
    val taskManager: TaskManager,
    val orderRepository: OrderActionRepository,
    val toastManager: ToastNotifier,
    val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    val orderAnalytics: OrderAnalyticsTracker,
    val actionAnalytics: OrderActionCallback,
    val tsStoreSyncContract: SyncLifecycle,
    val pincodeAnalyticsContract: AnalyticsContract,
    val appContract: LocationTracker,
    val baseContract: DeviceIntentHandler,
    val orderUtil: TextCopier,
) : BasePageViewModel(pincodeAnalyticsContract) {
    /**
     * Subclasses return the page identifier sent as pageId in accept and pack analytics.
     */
    protected abstract fun getOrderSource(): String
    /**
     * Without this JvmName the property getter would also compile to getOrderSource() and clash
     * with the abstract method on the JVM.
     */
    @get:JvmName("orderSourceName")
    val orderSource: String get() = getOrderSource()
    /**
     * Public and mutable; the actions set it to true just before the repository call and back to
     * false once the call returns.
     */
    val isLoading = MutableStateFlow(false)
    val loading = isLoading.asStateFlow()
    /**
     * Holds an order id for one second after a successful pack, then null again.
     */
    protected val mutableToastMessage = MutableStateFlow<String?>(null)
    val toastMessage = mutableToastMessage.asStateFlow()
    /**
     * Stays null until the init task resolves it, so logistics events sent earlier carry a null
     * type name.
     */
    var logisticsPlacementType: LogisticsPlacementType? = null

    companion object {
        /**
         * Both branches do the same lookup keyed by orderTimerType.toString(); the result is null
         * when the map is null or has no such key.
         */
        fun findTimerThresholds(
            timerMap: Map<String, TimerThresholds>?,
            orderTimerType: OrderTimerType,
        ): TimerThresholds? = when (orderTimerType) {
            OrderTimerType.PHARMA_ORDER -> timerMap?.get(orderTimerType.toString())
            OrderTimerType.NORMAL_ORDER -> timerMap?.get(orderTimerType.toString())
        }
    }

    /**
     * Private writable flag behind the read-only logisticsDisabled view.
     */
    private val isLogisticsDisabled = MutableStateFlow(false)
    val logisticsDisabled: StateFlow<Boolean> = isLogisticsDisabled.asStateFlow()

    init {
        taskManager.launchDefault {
            // Disabled unless pincodeOrderManagement is exactly true, so null attributes or a null
            // flag also disable logistics.
            isLogisticsDisabled.value = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().attributes?.pincodeOrderManagement != true
            // The centre details are fetched a second time here to get the state code that maps to
            // a placement type.
            val logisticsPlacementStateCode = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().attributes?.stateForLogisticsPlacement
            logisticsPlacementType = LogisticsPlacementType.fromState(logisticsPlacementStateCode)
        }
    }

    // Shows the message for one second, then clears it.
    protected suspend fun onActionSuccess(orderId: String) {
        mutableToastMessage.value = orderId
        delay(1000)
        mutableToastMessage.value = null
    }

    fun onAcceptOrderClick(orderItemData: OrderItem.Created) {
        taskManager.launchDefault {
            // The first element of the timer pair goes out as success and the second as message;
            // when there is no timer, both go out as null.
            val timer = OrderTimerUtil.computeRemainingTime(
                orderItemData.showOrderTimer,
                orderItemData.actualTimerEndTime
            )
            orderAnalytics.trackOrderAccept(
                orderId = orderItemData.orderId,
                pageId = getOrderSource(),
                deliveryType = orderItemData.deliveryType,
                success = timer?.first,
                message = timer?.second
            )
            isLoading.value = true
            val result = orderRepository.performAction(
                action = OrderAction.ACCEPT,
                data = IncomingOrderActionData(
                    id = orderItemData.orderId,
                    orderVersion = orderItemData.orderVersion
                )
            )
            isLoading.value = false

            when (result) {
                is ApiResult.Success -> {
                    orderAnalytics.trackOrderAcceptedSuccess(
                        orderId = orderItemData.orderId,
                        pageId = getOrderSource(),
                        deliveryType = orderItemData.deliveryType,
                    )
                    // Accept success shows a published toast, while pack success uses the
                    // one-second toastMessage flow instead.
                    showToast("Order has been accepted !", toastManager = toastManager)
                }
                is ApiResult.Error -> {
                    // The error report rebuilds the same action data that was sent to the
                    // repository, along with the centre id and the error.
                    actionAnalytics.onOrderAction(
                        fulfilmentCentreId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().id,
                        orderId = orderItemData.orderId,
                        action = OrderAction.ACCEPT ,
                        actionData = IncomingOrderActionData(
                            id = orderItemData.orderId,
                            orderVersion = orderItemData.orderVersion
                        ) ,
                        errorData = result.error,
                    )
                    // Type 1 is passed here, while the success toast uses the default type 0.
                    showToast("Something went wrong" , type = 1,toastManager = toastManager)
                }
                // A Loading result from the finished call is ignored.
                ApiResult.Loading -> {}
            }
        }
    }

    // Screens restart the order sync each time they resume.
    fun resumeOrderSync() = tsStoreSyncContract.startSync()

    fun callPhoneNumber(phoneNumber: String) = baseContract.dialPhone(phoneNumber)

    fun navigateToMap(latitude: Double?, longitude: Double?) = appContract.updateLocation(latitude, longitude)

    /**
     * Records whether the user accepted from the next-day order pop-up, under the ORDER category.
     */
    fun logNextDayOrderPopUpSelected(orderId: String, isAccepted: Boolean) =
        orderAnalytics.analytics.track(PincodeBusinessAnalyticsCategory.ORDER, PincodeBusinessAnalyticsEvent.LATE_ORDER_ACCEPTANCE_POP_UP_SELECTED, AnalyticsEventFactory.create(OrderAcceptedAnalytics(orderId, isAccepted)))

    /**
     * The three logLogistics methods differ only in the event; each delegates to
     * logLogisticsPlacement.
     */
    fun logLogisticsPlacementPopUpShown(orderId: String, source: String) = logLogisticsPlacement(PincodeBusinessAnalyticsEvent.LOGISTICS_SEARCH_POPUP_LOADED, orderId, source)

    fun logLogisticsPlacementInitiationConfirmed(orderId: String, source: String) = logLogisticsPlacement(PincodeBusinessAnalyticsEvent.LOGISTICS_SEARCH_INITIATION_CONFIRMED, orderId, source)

    fun logLogisticsPlacementInitiationCancelled(orderId: String, source: String) = logLogisticsPlacement(PincodeBusinessAnalyticsEvent.LOGISTICS_SEARCH_INITIATION_CANCELLED, orderId, source)

    /**
     * Sends the order id, the placement type name (null when not yet resolved) and the caller's
     * source.
     */
    private fun logLogisticsPlacement(event: PincodeBusinessAnalyticsEvent, orderId: String, source: String) =
        orderAnalytics.analytics.track(PincodeBusinessAnalyticsCategory.ORDER, event, AnalyticsEventFactory.create(LogisticsStateAnalyticsLambda(orderId, logisticsPlacementType?.name, source)))

    /**
     * Unlike accept, pack analytics are tracked on the calling thread before the task is launched.
     */
    fun onPackOrderClick(orderItemData: OrderItem.Accepted) {
        val orderSource = getOrderSource()
        orderAnalytics.trackOrderPack(
            orderId = orderItemData.orderId,
            pageId = orderSource,
            deliveryType = orderItemData.deliveryType)
        taskManager.launchDefault {
            isLoading.value = true
            // PackActionData adds the fulfilment id to the order id and version.
            val result = orderRepository.performAction(
                action = OrderAction.PACK,
                data = PackActionData(
                    id = orderItemData.orderId,
                    orderVersion = orderItemData.orderVersion,
                    fulfilmentId = orderItemData.fulfilmentId
                )
            )
            isLoading.value = false
            when (result) {
                is ApiResult.Success -> {
                    // Suspends this task for one second while the order id is shown.
                    onActionSuccess(orderItemData.orderId)
                }
                is ApiResult.Error -> {
                    // The error report carries IncomingOrderActionData, so the fulfilment id sent
                    // with the pack is not included.
                    actionAnalytics.onOrderAction(
                        fulfilmentCentreId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().id,
                        orderId = orderItemData.orderId,
                        action = OrderAction.PACK ,
                        actionData = IncomingOrderActionData(
                            id = orderItemData.orderId,
                            orderVersion = orderItemData.orderVersion
                        ) ,
                        errorData = result.error,
                    )
                }
                ApiResult.Loading -> {}
            }
        }
    }
}

/**
 * Wraps the message and type in ToastData; type defaults to 0.
 */
fun showToast(message: String, type: Int = 0, toastManager: ToastNotifier) = toastManager.publish(ToastData(message, type))
