/*
 * Base view model for an order details screen. Construction reads order settings from config in a
 * background task. initOrderDetailsFetch then observes one order by combining the repository's
 * action stream with the item selection, item counts and file details. A user action is turned
 * into a typed payload, sent through orderRepository.performAction, and its result goes to
 * takeOrderAction. On success that method refetches, logs analytics and shows a toast; on a
 * version mismatch it starts a sync and refetches. Mutable flows are exposed to the UI as
 * read-only StateFlows, and orderId must be set before initOrderDetailsFetch runs because the
 * route is read when the combine starts.
 */
package com.ixdabex.business.order.cmp.vm

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.contract.LocationTracker
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.catalog.component.analytics.OrderAnalyticsInfo
import com.ixdabex.business.designsystem.atom.radioselection.RadioItem
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.util.UrlEncoder
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.analytics.DeliveryTypeAnalytics
import com.ixdabex.business.order.cmp.analytics.LogisticsSourceAnalytics
import com.ixdabex.business.order.cmp.analytics.OrderActionCallback
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker
import com.ixdabex.business.order.cmp.analytics.OrderStatusAnalyticsLambda
import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.model.config.DeclineReason
import com.ixdabex.business.order.cmp.model.config.OrderInstructionsConfig
import com.ixdabex.business.order.cmp.model.config.TimerThresholds
import com.ixdabex.business.order.cmp.model.enum_.LogisticsPlacementType
import com.ixdabex.business.order.cmp.model.ui.AllUploadingImages
import com.ixdabex.business.order.cmp.model.ui.OFDImageSubmissionData
import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.repository.ImageUploadOldRepository
import com.ixdabex.business.order.cmp.repository.ImageUploadRepositoryContract
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.order.cmp.util.ModifyOrderUtil
import com.ixdabex.business.orderdata.kmp.contract.repository.OrderDetailsRepositoryContract
import com.ixdabex.business.orderdata.kmp.contract.sync.OrderSyncRunner
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionData
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionFailureResponse
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionSuccessResponse
import com.ixdabex.business.orderdata.kmp.model.action.incoming.IncomingOrderActionData
import com.ixdabex.business.orderdata.kmp.model.action.invoice.CaptureInvoiceNumberActionData
import com.ixdabex.business.orderdata.kmp.model.action.neworder.PackActionData
import com.ixdabex.business.orderdata.kmp.model.action.packed.ShippingActionData
import com.ixdabex.business.orderdata.kmp.model.action.shipping.DeliveredActionData
import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import com.ixdabex.business.orderdata.kmp.type.OrderState
import com.ixdabex.business.printer.contract.cmp.PrinterContract
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.model.response.FulfilmentCenterDetails
import com.ixdabex.business.tstoresync.kmp.contract.SyncLifecycle
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Abstract base for order details screens that supplies the shared fetch, action and analytics
 * flow; subclasses pass in every repository, store and tracker it uses.
 */
abstract class BaseOrderDetailsScreenViewModel(
    val taskManager: TaskManager,
    val orderRepository: OrderActionRepository,
    val orderDataRepository: OrderDetailsRepositoryContract,
    val toastManager: ToastNotifier,
    val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    val orderAnalytics: OrderAnalyticsTracker,
    val orderActionAnalytics: OrderActionCallback,
    val tsStoreSync: SyncLifecycle,
    analytics: AnalyticsContract,
    val orderConfig: OrderConfigStore,
    val syncManager: OrderSyncRunner,
    val appContract: LocationTracker,
    val json: Json,
    val modifyOrderUtil: ModifyOrderUtil,
    val printerManager: PrinterContract,
    val imageUploadRepository: ImageUploadOldRepository,
    val orderDetailsRepository: ImageUploadRepositoryContract
) : BasePageViewModel(analytics) {

    /**
     * Set true at the start of handleOrderActionClick and reset before it returns, on both the
     * failure path and the normal path, so the UI can block repeated taps.
     */
    internal val loadingState = MutableStateFlow(false)
    val loadingStateFlow = loadingState.asStateFlow()

    /**
     * Holds the running observation coroutine; initOrderDetailsFetch cancels it before starting a
     * new one, so at most one collector from this class runs at a time.
     */
    private var fetchJob: Job? = null
    internal var retryJob: Job? = null
    internal var hasPendingAction = false
    /**
     * Starts as Loading; getOrderStatus, onPrinterClick and takeOrderAction act only when it holds
     * Success.
     */
    val uiStateFlow =
        MutableStateFlow<OrderDetailsState>(OrderDetailsState.Loading)
    val uiState = uiStateFlow.asStateFlow()
    /**
     * Item id and count pairs; this is one of the combine inputs, so every change re-runs the
     * fetch transform.
     */
    internal val selectedItemCounts = MutableStateFlow<List<Pair<String, Int>>>(emptyList())
    val selectedItemCountsFlow = selectedItemCounts.asStateFlow()
    /**
     * Also a combine input; takeOrderAction empties it after a successful action unless
     * listSnapState.b() returns true.
     */
    val selectedItemIds = MutableStateFlow<Set<String>>(emptySet())
    private var fulfilmentCentre: FulfilmentCenterDetails? = null
    private val isRefreshing = MutableStateFlow(false)
    val isRefreshingFlow = isRefreshing.asStateFlow()
    val isPrinterEnabled = MutableStateFlow(false)
    val isPrinterEnabledFlow = isPrinterEnabled.asStateFlow()
    /**
     * The current list is read when MARK_PACKED builds its payload through
     * modifyOrderUtil.convertOrder.
     */
    val attachedImages = MutableStateFlow<List<ImageDetails>>(mutableListOf())
    val attachedImagesFlow = attachedImages.asStateFlow()
    var retryCount: Int = 0

    val isScreenVisible = MutableStateFlow(true)
    val isScreenVisibleFlow = isScreenVisible.asStateFlow()

    /**
     * Null until the init task decodes the config, and it stays null if decoding fails;
     * mapDeclineReasons then leaves every label unchanged.
     */
    private var declineReasons: HashMap<String, DeclineReason>? = null

    internal val ofdImageSubmission = MutableStateFlow(OFDImageSubmissionData())
    val ofdImageSubmissionFlow = ofdImageSubmission.asStateFlow()

    val bottomActionState = MutableStateFlow(AllUploadingImages(emptyList()))
    val bottomActionStateFlow = bottomActionState.asStateFlow()

    // File Details
    internal val fileDetails: MutableStateFlow<List<FileDetail>> = MutableStateFlow(emptyList())
    /**
     * Combine input holding the order's files; any new list re-runs the fetch transform.
     */
    internal val isFilesLoaded = MutableStateFlow(false)

    var logisticsPlacementType: LogisticsPlacementType? = null
    /**
     * Keyed timer settings decoded in init; null when the pref is absent or unreadable.
     */
    internal var timerThresholds: Map<String, TimerThresholds>? = null
    var isFeatureEnabled: Boolean = false

    internal val instructions = MutableStateFlow<Map<String, String>>(emptyMap())
    /**
     * Read by initOrderDetailsFetch to choose which order's action stream to observe, and by the
     * printer analytics event.
     */
    var orderId: String = ""
        internal set
    val listSnapState = androidx.compose.foundation.gestures.snapping.c()
    private val isInvoiceNumberEnabled = MutableStateFlow(false)
    /**
     * Sent with UPDATE_INVOICE_NUMBER; a null value is sent as an empty invoice number.
     */
    internal var invoiceNumber: String? = null

    internal var orderState: OrderState? = null

    /**
     * setRefreshing runs at once, but the config reads run in a background task, so printer,
     * decline, timer, instruction and invoice settings can still hold their defaults when the
     * screen first reads them.
     */
    init {
        setRefreshing(false)
        taskManager.launchDefault {
            isPrinterEnabled.value = printerManager.canPrint()
            // Each decode has its own try/catch, so one malformed pref does not stop the later
            // settings from loading. Here a missing pref is also passed to the decoder and ends in
            // the catch, leaving null.
            declineReasons = try {
                json.decodeFromString<HashMap<String, DeclineReason>>(
                    orderConfig.readValue(OrderConfigStore.declineReasonsUITextPref) ?: ""
                )
            } catch (e: Exception) {
                null
            }

            // Unlike the decline reasons, a missing pref short-circuits through ?.let to null
            // without any decode attempt.
            timerThresholds = try {
                orderConfig.readValue(OrderConfigStore.orderTimerThresholdsPref)?.let {
                    json.decodeFromString<Map<String, TimerThresholds>>(it)
                }
            } catch (e: Exception) {
                null
            }

            // Defaults to false when the pref is not set.
            isFeatureEnabled = orderConfig.readValueOrDefault(
                false, OrderConfigStore.showOrderTimerPref
            )

            // Instructions are loaded only when this flag is true; otherwise instructions keeps
            // its empty map.
            val isOrderInstructionsEnable =
                orderConfig.readValueOrDefault(false, OrderConfigStore.isOrderInstructionsEnablePref)
            if (isOrderInstructionsEnable) {
                val instructionsJson = orderConfig.readValue(OrderConfigStore.orderInstructionsConfigPref)
                val instructionsDto = try {
                    json.decodeFromString<OrderInstructionsConfig?>(
                        instructionsJson ?: ""
                    )
                } catch (e: Exception) {
                    null
                }
                // A failed decode or a config with no instructions both give an empty map.
                instructions.value = instructionsDto?.instructions ?: emptyMap()
            }
            val fulfilmentDetails = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails()
            val attributes = fulfilmentDetails.attributes
            // Only an explicit true enables invoice numbers; null attributes or a null flag leave
            // it false.
            isInvoiceNumberEnabled.value = attributes?.enableInvoiceNumber == true
        }
    }

    fun setRefreshing(value: Boolean) {
        isRefreshing.value = value
    }

    /**
     * Returns "NA" while the state is not Success, or when the order state or its label is null.
     */
    fun getOrderStatus(): String {
        return (uiState.value as? OrderDetailsState.Success)?.orderDetailsData?.orderState?.label
            ?: "NA"
    }

    /**
     * Builds the payload for the action, performs it, passes the result to takeOrderAction and
     * returns true only for ApiResult.Success. Actions without a branch below get a "Failed" toast
     * and false, and no request is made.
     */
    internal suspend fun handleOrderActionClick(
        orderViewData: OrderDetailsViewData,
        action: OrderAction,
        reasonCode: String? = null,
        reason: String? = null,
        onSuccess: (() -> Unit)? = null
    ): Boolean {
        loadingState.value = true
        val actionData = when (action) {
            // Only items whose modified quantity differs from the original go into the map. For
            // example, A with original 3 and modified 2 and B with 1 and 1 give {A.id: 2}; if two
            // items share an id, the later one overwrites.
            OrderAction.ACCEPT -> IncomingOrderActionData(
                orderViewData.orderId,
                orderViewData.orderVersion,
                modifiedOrderMap = HashMap<String, Int>().apply {
                    orderViewData.itemList.forEach {
                        val currentQuantity = it.modifiedOrderQuantity
                        if (currentQuantity != it.originalOrderQuantity) {
                            put(it.baseProductData.id, currentQuantity)
                        }
                    }
                }
            )

            OrderAction.REJECT -> IncomingOrderActionData(
                orderViewData.orderId,
                orderViewData.orderVersion,
                reasonCode
            )

            // Changed quantities come from modifyOrderUtil here, unlike ACCEPT, which builds the
            // map inline.
            OrderAction.PACK -> PackActionData(
                orderViewData.orderId,
                orderViewData.orderVersion,
                fulfilmentId = orderViewData.fulfilmentId,
                modifiedOrderMap = modifyOrderUtil.collectChangedQuantities(orderViewData.itemList)
            )

            // The delivery fulfilment id is used when present, and the order's fulfilment id
            // otherwise; DELIVERED does the same.
            OrderAction.MARK_OUT_FOR_DELIVERY -> ShippingActionData(
                orderViewData.orderId,
                orderViewData.orderVersion,
                fulfilmentId = orderViewData.deliveryFulfilmentId
                    ?: orderViewData.fulfilmentId
            )

            OrderAction.DELIVERED -> DeliveredActionData(
                orderViewData.orderId,
                orderViewData.orderVersion,
                fulfilmentId = orderViewData.deliveryFulfilmentId
                    ?: orderViewData.fulfilmentId
            )

            // Uses the images attached at the moment of the click; images added later are not
            // included.
            OrderAction.MARK_PACKED -> modifyOrderUtil.convertOrder(orderViewData, attachedImagesFlow.value)

            OrderAction.UPDATE_INVOICE_NUMBER -> CaptureInvoiceNumberActionData(
                id = orderViewData.orderId,
                orderVersion = orderViewData.orderVersion,
                invoiceNumber = invoiceNumber ?: ""
            )

            else -> null
        }
        if (actionData == null) {
            loadingState.value = false
            toastManager.publish(
                ToastData(
                    message = "Failed",
                    type = 1
                )
            )
            loadingState.value = false
            return false
        }

        // Suspends until the repository answers, and loadingState stays true for the whole wait.
        val result = orderRepository.performAction(action, actionData)
        // onSuccess and the delivered callback run before takeOrderAction, so before the success
        // toast and the refetch.
        if (result is ApiResult.Success) {
            onSuccess?.invoke()
            if (action == OrderAction.DELIVERED) {
                onOrderDeliveredResultReceived(orderViewData, true)
            }
        }
        // Called for every result, success or failure; refreshOrder keeps its default of true, so
        // any failure shows a toast.
        takeOrderAction(
            result,
            action,
            actionData,
            reasonCode,
            reason,
        )
        loadingState.value = false
        return result is ApiResult.Success
    }

    /**
     * Each emission from any of the four flows builds a new transform and reads the silent-retry
     * flag again. Because combine waits for every source to emit once, nothing is collected until
     * observeAction(orderId) produces its first value.
     */
    fun initOrderDetailsFetch() {
        fetchJob?.cancel()
        fetchJob = taskManager.launchDefault {
            combine(
                orderRepository.observeAction(orderId),
                selectedItemIds,
                selectedItemCounts,
                fileDetails,
            ) { order, selectedIds, counts, files ->
                OrderDetailsFetchTransform(this@BaseOrderDetailsScreenViewModel)(order, selectedIds, counts, files, isSilentRetryFlowEnabled())
            }.collect(OrderDetailsFlowCollector(this@BaseOrderDetailsScreenViewModel))
        }
    }

    // Upload flow type 2 is the silent retry flow; 1 is the default
    internal suspend fun isSilentRetryFlowEnabled(): Boolean = orderConfig.readValueOrDefault(
        1L,
        OrderConfigStore.orderImageUploadFlowTypePref
    ) == 2L

    /**
     * logisticsState is the enum name of logisticsPlacementType, or null when no placement type is
     * set.
     */
    fun logLogisticsSearchPopupLoaded(orderId: String?, reason: String?) {
        val logisticsType = logisticsPlacementType?.name
        orderAnalytics.analytics.track(
            category = PincodeBusinessAnalyticsCategory.ORDER,
            event = PincodeBusinessAnalyticsEvent.LOGISTICS_SEARCH_POPUP_LOADED,
            properties = AnalyticsEventFactory.create(
                build = LogisticsSourceAnalytics(
                    orderId = orderId,
                    logisticsState = logisticsType,
                    source = reason
                )
            )
        )
    }

    /**
     * The click is logged before the action runs, so it is recorded even when the action fails;
     * the Boolean result of handleOrderActionClick is discarded.
     */
    fun onOrderActionClick(
        orderViewData: OrderDetailsViewData,
        action: OrderAction,
        reasonCode: String? = null,
        reason: String? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        taskManager.launchDefault {
            logOrderActionsClicks(
                action,
                orderViewData,
                reasonCode,
                reason
            )
            handleOrderActionClick(
                orderViewData = orderViewData,
                action = action,
                reasonCode = reasonCode,
                reason = reason,
                onSuccess = onSuccess
            )
        }
    }

    /**
     * Both values are URL-encoded so characters such as & or ? in the PDF URL cannot break the
     * route's query string.
     */
    fun openPrescriptionPdf(url: String, navController: NavController) {
        navController.navigate(
            "order/prescription_pdf_screen?pdfUrl={pdfUrl}&screenName={screenName}"
                .replace("{pdfUrl}", UrlEncoder.encodeUrlComponent(url))
                .replace("{screenName}", UrlEncoder.encodeUrlComponent("Prescription pdf"))
        )
    }

    /**
     * Does nothing unless the state is Success. The analytics event is tracked right away, and
     * printing runs in a background task using the details captured at the time of the click.
     */
    fun onPrinterClick() {
        uiState.value.let { orderDetailsState ->
            if(orderDetailsState is OrderDetailsState.Success) {
                val orderDetailsData = orderDetailsState.orderDetailsData
                val orderStatus = orderDetailsData.orderState?.label ?: "NA"
                orderAnalytics.analytics.track(
                    category = PincodeBusinessAnalyticsCategory.ORDER,
                    event = PincodeBusinessAnalyticsEvent.ORDER_PRINTER_ICON_CLICKED,
                    properties = AnalyticsEventFactory.create(
                        OrderStatusAnalyticsLambda(
                            orderId = orderId,
                            status = orderStatus,
                            source = "L2_ORDER_DETAILS",
                        )
                    )
                )
                taskManager.launchDefault {
                    printOrderInvoice(
                        orderDetails = orderDetailsData,
                    )
                }
            }
        }
    }

    /**
     * Placeholders are swapped by plain string replace after encoding, following the same pattern
     * as openPrescriptionPdf.
     */
    fun openTermsAndConditions(url: String, navController: NavController) {
        val screenName = UrlEncoder.encodeUrlComponent("Terms & Conditions")
        navController.navigate(
            "webview/landing?url={url}&screenName={screenName}"
                .replace("{url}", UrlEncoder.encodeUrlComponent(url))
                .replace("{screenName}", screenName)
        )
    }

    /**
     * The whole body is skipped unless uiStateFlow holds Success at call time, so an action
     * completed while the screen is still Loading shows no toast and logs nothing.
     */
    protected suspend fun takeOrderAction(
        result: ApiResult<BaseActionSuccessResponse, BaseActionFailureResponse>,
        orderAction: OrderAction,
        baseActionData: BaseActionData,
        reason: String? = null,
        invoiceLabel: String? = null,
        refreshOrder: Boolean = true
    ) {
        uiStateFlow.value.let { uiState ->
            if (uiState is OrderDetailsState.Success) {
                if (result is ApiResult.Success) {
                    // The item selection is kept when listSnapState.b() returns true and cleared
                    // otherwise, before the refetch starts.
                    if (!this.listSnapState.b()) {
                        this.selectedItemIds.value = emptySet()
                        this.selectedItemCounts.value = emptyList()
                    }
                    // Cancels the current observation and starts a fresh one so the screen
                    // reflects the new order state.
                    initOrderDetailsFetch()
                    val orderDetailsData = uiState.orderDetailsData
                    when (orderAction) {
                        OrderAction.ACCEPT -> {
                            orderAnalytics.trackOrderAcceptedSuccess(
                                orderId = orderDetailsData.orderId,
                                pageId = "L2_ORDER_DETAILS",
                                deliveryType = orderDetailsData.deliveryType.toString()
                            )

                        }

                        OrderAction.REJECT -> {
                            // A decline success is logged for every order state except SHIPPING.
                            if(orderDetailsData.orderState != OrderState.SHIPPING) {
                                val orderId = orderDetailsData.orderId
                                orderAnalytics.analytics.track(
                                    category = PincodeBusinessAnalyticsCategory.ORDER,
                                    event = PincodeBusinessAnalyticsEvent.ORDER_DECLINED_SUCCESS,
                                    properties = AnalyticsEventFactory.create(
                                        OrderAnalyticsInfo(
                                            orderId,
                                            reason ?: "",
                                            invoiceLabel ?: "",
                                            orderDetailsData.deliveryType.toString(),
                                        )
                                    )
                                )
                            }
                        }

                        OrderAction.MARK_PACKED -> {
                            orderAnalytics.analytics.track(
                                PincodeBusinessAnalyticsCategory.ORDER,
                                PincodeBusinessAnalyticsEvent.ORDER_PACK_SUCCESS,
                                AnalyticsEventFactory.create(
                                    DeliveryTypeAnalytics(
                                        orderId = orderDetailsData.orderId,
                                        deliveryType = orderDetailsData.deliveryType.toString(),
                                    )
                                )
                            )

                        }

                        else -> {}
                    }

                    toastManager.publish(
                        ToastData(
                            message = "Successful"
                        ),
                    )

                }
                else {
                    // The failure toast appears only when refreshOrder is true; the error handling
                    // below runs either way.
                    if (refreshOrder) {
                        toastManager.publish(
                            ToastData(
                                message = "Failed",
                                type = 1,
                            ),
                        )
                    }
                    // Only ApiResult.Error is examined further; any other non-success result ends
                    // after the toast.
                    if(result is ApiResult.Error){
                        val response = result.error
                        // A match on either errorCode or code starts a sync in a separate task and
                        // refetches at once, without waiting for the sync to finish.
                        if(response?.errorCode == "ORDER_VERSION_MISMATCH" || response?.code == "ORDER_VERSION_MISMATCH"){
                            taskManager.launchDefault {
                                syncManager.startSync()
                            }
                            initOrderDetailsFetch()
                        }
                        else {
                            // Any other error is reported with the current fulfilment centre id,
                            // read from the data store rather than from the fulfilmentCentre
                            // cache.
                            orderActionAnalytics.onOrderAction(
                                fulfilmentCentreId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().id,
                                orderId = baseActionData.orderId,
                                action = orderAction,
                                actionData = baseActionData,
                                errorData = response
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The returned list is new, but its RadioItem objects are the same instances, so their uiText
     * changes are also visible through the input list. Items whose name has no entry in the map
     * keep their existing text.
     */
    fun mapDeclineReasons(reasonsList: List<RadioItem>): ArrayList<RadioItem> {
        return ArrayList(reasonsList).apply {
            declineReasons?.let { reasonMap ->
                this.forEach {
                    val declineReason = reasonMap[it.name]
                    it.uiText = declineReason?.uiText ?: it.uiText
                }
            }
        }
    }

    /**
     * Caches the first result in fulfilmentCentre, so later calls return that value without asking
     * the data store again.
     */
    internal suspend fun getFulfilmentCentreDetails(): FulfilmentCenterDetails {
        return fulfilmentCentre ?: fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().apply {
            fulfilmentCentre = this
        }
    }

}
