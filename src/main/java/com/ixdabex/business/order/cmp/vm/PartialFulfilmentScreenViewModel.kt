/*
 * Backs a partial-fulfilment screen where items of an order are marked to be cancelled, cancelled
 * with a catalog update, or reduced in quantity before the order is accepted. Pending choices live
 * in the public _items flow, which callers write directly; removeItemById and onItemStateChanged
 * drop entries, and isFullySelected and getModifiedQuantity read them. acceptOrder turns the list
 * into a per-item quantity map plus catalog updates and sends them with an ACCEPT action.
 * processPendingActionOnOrderCancel applies only the catalog updates, on the cancel path.
 */
package com.ixdabex.business.order.cmp.vm

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.contract.LocationTracker
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpActionHandler
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.model.catalog.UpdateProductRequestItem
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.actions.PartialFulfilmentLaunchAction
import com.ixdabex.business.order.cmp.analytics.OrderActionCallback
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker
import com.ixdabex.business.order.cmp.analytics.OrderScreen
import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.PartialFulfilmentAction
import com.ixdabex.business.order.cmp.repository.ImageUploadOldRepository
import com.ixdabex.business.order.cmp.repository.ImageUploadRepositoryContract
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.order.cmp.util.ModifyOrderUtil
import com.ixdabex.business.orderdata.kmp.contract.repository.OrderDetailsRepositoryContract
import com.ixdabex.business.orderdata.kmp.contract.sync.OrderSyncRunner
import com.ixdabex.business.orderdata.kmp.model.action.incoming.IncomingOrderActionData
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import com.ixdabex.business.orderdata.kmp.type.OrderState
import com.ixdabex.business.printer.contract.cmp.PrinterContract
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncLifecycle
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class PartialFulfilmentScreenViewModel(
    taskManager: TaskManager,
    orderRepository: OrderActionRepository,
    orderDataRepository: OrderDetailsRepositoryContract,
    toastNotifier: ToastNotifier,
    fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    orderAnalytics: OrderAnalyticsTracker,
    orderActionCallback: OrderActionCallback,
    syncLifecycle: SyncLifecycle,
    analyticsContract: AnalyticsContract,
    orderConfigStore: OrderConfigStore,
    orderSyncRunner: OrderSyncRunner,
    private val accountRepository: LocationTracker,
    json: Json,
    modifyOrderUtil: ModifyOrderUtil,
    printerContract: PrinterContract,
    imageUploadOldRepository: ImageUploadOldRepository,
    imageUploadRepository: ImageUploadRepositoryContract
) : BaseOrderDetailsScreenViewModel(
    taskManager = taskManager,
    orderRepository = orderRepository,
    orderDataRepository = orderDataRepository,
    toastManager = toastNotifier,
    fulfilmentCentreDataStore = fulfilmentCentreDataStore,
    orderAnalytics = orderAnalytics,
    orderActionAnalytics = orderActionCallback,
    tsStoreSync = syncLifecycle,
    analytics = analyticsContract,
    orderConfig = orderConfigStore,
    syncManager = orderSyncRunner,
    appContract = accountRepository,
    json = json,
    modifyOrderUtil = modifyOrderUtil,
    printerManager = printerContract,
    imageUploadRepository = imageUploadOldRepository,
    orderDetailsRepository = imageUploadRepository
) {

    /**
     * Starts false and is set once by the init coroutine, so observers may see false before the
     * fulfilment centre details load.
     */
    private val displayProviderItemFlag = MutableStateFlow(false)
    val displayProviderItemState = displayProviderItemFlag.asStateFlow()

    /**
     * One entry per edited item is expected; nothing here prevents two entries sharing an itemId.
     */
    val _items = MutableStateFlow<List<PartialFulfilmentAction>>(emptyList())
    val itemsState = _items.asStateFlow()

    /**
     * Applied by processPendingActionOnOrderCancel in addition to any CancelAndUpdate entries in
     * _items.
     */
    val _pendingAction = MutableStateFlow<PartialFulfilmentAction.CancelAndUpdate?>(null)

    init {
        taskManager.launchDefault {
            val fulfilmentCentreDetails = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails()
            // The comparison with true makes both missing attributes and a null flag count as
            // false.
            displayProviderItemFlag.value = fulfilmentCentreDetails.attributes?.displayProviderItemId == true
        }
    }

    override fun getPageAnalytics(): ScreenAnalytics {
        return OrderScreen.PARTIAL_FULFILMENT
    }

    /**
     * Returning false means this screen is not tracked through the base page-tracking path, even
     * though getPageAnalytics supplies a screen.
     */
    override fun shouldTrackPage(): Boolean {
        return false
    }

    fun acceptOrder(orderDetailsData: OrderDetailsViewData, onSuccess: PartialFulfilmentLaunchAction) {
        // With no pending edits the order is accepted unchanged through the shared base action,
        // and the quantity map is skipped.
        if (_items.value.isEmpty()) {
            onOrderActionClick(orderDetailsData, OrderAction.ACCEPT, onSuccess = onSuccess::invoke)
        } else {
            val analyticsData = AnalyticsEventFactory.create(PdpActionHandler(orderId))
            orderAnalytics.analyticsContract.track(
                PincodeBusinessAnalyticsCategory.ORDER,
                PincodeBusinessAnalyticsEvent.ORDER_FULFIL_PARTIALLY_CLICKED,
                analyticsData
            )
            loadingState.value = true
            // For example, [Cancel(a), ModifyQuantity(b, 3), CancelAndUpdate(c, r)] gives the map
            // {a=0, b=3, c=0} and updateRequest [r]; if an itemId appears twice, the later entry
            // overwrites the earlier one in the map.
            val modifiedOrderMap = HashMap<String, Int>()
            val updateRequest = ArrayList<UpdateProductRequestItem>()
            _items.value.forEach {
                when (it) {
                    is PartialFulfilmentAction.Cancel -> modifiedOrderMap[it.itemId] = 0
                    is PartialFulfilmentAction.CancelAndUpdate -> {
                        modifiedOrderMap[it.itemId] = 0
                        updateRequest.add(it.updateRequest)
                    }

                    is PartialFulfilmentAction.ModifyQuantity -> modifiedOrderMap[it.itemId] = it.modifiedQuantity
                }
            }

            taskManager.launchDefault {
                // Catalog updates are issued before the ACCEPT request, so they are sent whatever
                // that request's result turns out to be.
                modifyOrderUtil.updateCatalog(updateRequest)
                val data = IncomingOrderActionData(
                    orderId, orderDetailsData.orderVersion,
                    modifiedOrderMap = modifiedOrderMap
                )
                val result = orderRepository.performAction(
                    action = OrderAction.ACCEPT,
                    data = data,
                )

                takeOrderAction(
                    result = result,
                    orderAction = OrderAction.ACCEPT,
                    baseActionData = data
                )

                // onSuccess runs only for ApiResult.Success, while the loading flag is cleared
                // after both success and failure results.
                if (result is ApiResult.Success) onSuccess()
                loadingState.value = false
            }
        }
    }

    fun removeItemById(itemId: String) {
        // Filters all entries with this id, so it also removes duplicates; an unknown id leaves
        // the list unchanged.
        _items.value = _items.value.filter { it.itemId != itemId }
    }

    // True when exactly one still-ordered item would remain after the pending removals.
    fun isFullySelected(orderDetailsData: OrderDetailsViewData): Boolean {
        val total =
            orderDetailsData.itemList.filter { it.modifiedOrderQuantity != 0 }.count()
        val removed = _items.value.count {
            // A ModifyQuantity down to 0 counts as a removal just like a cancel. Example: 4
            // ordered items and 3 removals gives 3 + 1 == 4, so true.
            it is PartialFulfilmentAction.Cancel || it is PartialFulfilmentAction.CancelAndUpdate ||
                    (it is PartialFulfilmentAction.ModifyQuantity && it.modifiedQuantity == 0)
        }
        return removed + 1 == total
    }

    fun getModifiedQuantity(itemId: String): Int? {
        // find takes the first match; Cancel and CancelAndUpdate entries, like absent ids, yield
        // null rather than 0.
        return when (val item = _items.value.find { it.itemId == itemId }) {
            is PartialFulfilmentAction.ModifyQuantity -> item.modifiedQuantity
            else -> null
        }
    }

    fun trackItemEdit(item: ProductViewData) {
        orderAnalytics.trackEditClicked(
            0,
            orderId,
            item.baseProductData.id,
            "PARTIAL_FULFILMENT",
            if (item.modifiedOrderQuantity == 0) "REMOVE" else "EDIT"
        )
    }

    fun onItemStateChanged(item: ProductViewData, orderState: OrderState) {
        // The reset is tracked before the pending entry is dropped, so the event carries the
        // quantity the product view still shows.
        orderAnalytics.trackResetClicked(
            item.modifiedOrderQuantity,
            orderId,
            item.baseProductData.id,
            "PARTIAL_FULFILMENT",
            orderState.label
        )
        // Keyed by the product's base id, so this matches entries only when itemId uses the same
        // id.
        removeItemById(item.baseProductData.id)
    }

    fun processPendingActionOnOrderCancel() {
        // Runs on the IO dispatcher, and _items is left as is after the updates are sent.
        viewModelScope.launch(Dispatchers.IO) {
            if (_items.value.isNotEmpty()) {
                _items.value.forEach {
                    if (it is PartialFulfilmentAction.CancelAndUpdate)
                        // Each CancelAndUpdate is sent as its own single-item catalog update,
                        // unlike acceptOrder, which batches them into one call.
                        modifyOrderUtil.updateCatalog(listOf(it.updateRequest))
                }
            }

            // A non-null pending action is applied after the list, whether or not _items was
            // empty.
            _pendingAction.value?.let {
                modifyOrderUtil.updateCatalog(listOf(it.updateRequest))
            }
        }
    }

}
