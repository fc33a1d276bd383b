/*
 * Drives an in-store order details screen: it loads one order by id into a state flow, prints the
 * order's invoice and runs a step-by-step item return dialog. init stores the id, reads the
 * configured return reasons and calls fetchOrderDetails, which moves uiState from Loading to Idle
 * or Failed and recomputes canReturn. The return dialog moves refundDialogState from Inactive to
 * ItemSelection, then ItemDetails, then Confirm, and each list it shows is rebuilt from the
 * current product list in uiState. Submitting a return sends the item's remaining quantity to the
 * order API, reloads the order without the shimmer, and matches the response's actionId against
 * the reloaded activity logs to show the refund amount. Print clicks, page loads and return steps
 * are also tracked through the injected analytics.
 */
package com.ixdabex.business.order.cmp.vm.instore

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.catalog.cmp.actions.PdpActionLambda
import com.ixdabex.business.designsystem.component.product.ProductInfoLambda
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.framework.base.kmp.util.CurrencyFormat.formatAmount
import com.ixdabex.business.network.servertime.ServerTime
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.analytics.InStoreOrderAnalytics
import com.ixdabex.business.order.cmp.analytics.OrderCompletionAnalyticsInfo
import com.ixdabex.business.order.cmp.analytics.OrderIdTrackingLambda
import com.ixdabex.business.order.cmp.analytics.OrderScreen
import com.ixdabex.business.order.cmp.analytics.ReturnAnalytics
import com.ixdabex.business.order.cmp.config.InStoreOrdersConfigStore
import com.ixdabex.business.order.cmp.constant.ReturnReasonsConstants
import com.ixdabex.business.order.cmp.model.config.ReturnReasonsConfig
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderActivityLog
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderDetailsViewState
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderUiState
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState
import com.ixdabex.business.order.cmp.model.ui.instore.ProductData
import com.ixdabex.business.order.cmp.model.ui.instore.ReturnItemBillingDisplayData
import com.ixdabex.business.order.cmp.model.ui.instore.ReturnItemDisplayData
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderApi
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderLookup
import com.ixdabex.business.order.cmp.util.DecimalRounder
import com.ixdabex.business.order.cmp.util.TextCopier
import com.ixdabex.business.printer.contract.cmp.PrinterContract
import com.ixdabex.business.printer.contract.cmp.model.Item
import com.ixdabex.business.printer.contract.cmp.model.OrderInfo
import com.ixdabex.business.printer.contract.cmp.model.PrintType
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.math.roundToInt

/**
 * Holds two independent state flows, the order page and the return dialog, plus a canReturn flag;
 * all three are written only from inside this class and are exposed read-only.
 */
class InStoreOrderDetailsViewModel(
    analyticsContract: AnalyticsContract,
    private val taskManager: TaskManager,
    private val orderDetailsRepository: InStoreOrderLookup,
    private val toastManager: ToastNotifier,
    private val returnRepository: InStoreOrderApi,
    private val orderUtil: TextCopier,
    private val printerManager: PrinterContract,
    private val configStore: InStoreOrdersConfigStore,
    private val json: Json,
    private val logger: Logger,
    private val analytics: InStoreOrderAnalytics,
) : BasePageViewModel(analyticsContract) {
    /**
     * Ties this page's screen analytics to the in-store order details screen constant; the same
     * constant's screenName is sent with the page-load events below.
     */
    override fun getPageAnalytics(): ScreenAnalytics = OrderScreen.INSTORE_ORDER_DETAILS
    /**
     * Carries order id, load status, products, amounts, payment mode and activity logs; each
     * update replaces the whole value with a copy so collectors see one consistent snapshot.
     */
    private val mutableUiState = MutableStateFlow(InStoreOrderDetailsViewState())
    val uiState: StateFlow<InStoreOrderDetailsViewState> = mutableUiState.asStateFlow()

    /**
     * Starts as Inactive, meaning no return dialog is shown; dismissRefundDialog puts it back here
     * from any step.
     */
    private val mutableRefundDialogState = MutableStateFlow<InStoreReturnState>(InStoreReturnState.Inactive)
    val refundDialogState: StateFlow<InStoreReturnState> = mutableRefundDialogState.asStateFlow()

    /**
     * Defaults to the bundled reasons and is replaced only if init finds and decodes a stored
     * config; ItemDetails and Confirm read whichever value is current at that moment.
     */
    private var returnReasonsConfig = ReturnReasonsConstants.reasons
    /**
     * True until the first successful load, after which it is true only while at least one product
     * still has quantity above zero.
     */
    private val mutableCanReturn = MutableStateFlow(true)
    val canReturn: StateFlow<Boolean> = mutableCanReturn.asStateFlow()

    /**
     * Must be called before the other actions, because the print and return paths read orderId and
     * the product list that this sets up.
     */
    fun init(orderId: String) {
        mutableUiState.value = mutableUiState.value.copy(orderId = orderId)
        // The order load runs on the IO dispatcher so the network call in fetchOrderDetails stays
        // off the main thread; the shimmer is shown for this first load.
        viewModelScope.launch(Dispatchers.IO) {
            taskManager.launchDefault {
                try {
                    val configData = configStore.readValue(InStoreOrdersConfigStore.itemCancelReasonsPref)
                    // A missing stored value leaves returnReasonsConfig at its default; a value
                    // that fails to decode is logged under TAG and also leaves the default in
                    // place, so a bad config never stops the page from loading.
                    if (configData != null) {
                        returnReasonsConfig = json.decodeFromString(
                            ReturnReasonsConfig.serializer(),
                            configData,
                        )
                    }
                } catch (e: Exception) {
                    logger.logError(TAG, e.message ?: e.toString())
                }
            }
            fetchOrderDetails(orderId, true)
        }
    }

    /**
     * Prints only when the printer contract reports it can print; otherwise it shows a toast and
     * builds nothing.
     */
    fun onPrintInvoiceClick() {
        if (!printerManager.canPrint()) {
            toastManager.publish(ToastData("Please connect a Printer", 1))
        } else {
            // The invoice is built from a snapshot of uiState taken inside the task, so it
            // reflects the order as loaded at print time.
            taskManager.launchDefault {
                val state = uiState.value
                val customerPrefix = state.phoneNumber
                // The invoice date comes from server time rather than device time and is formatted
                // as day, short month and year.
                val currentServerTime = ServerTime.getCurrentServerTime()
                val formattedDate =
                    DateTimeUtil.formatRelativeDateTimeDefault(
                        timestamp = currentServerTime,
                        dateFormat = "dd MMM yyyy",
                    )

                val printItems =
                    state.productList.map { product ->
                        // quantity rounded to two decimals
                        val q = (product.quantity * 100f).roundToInt()
                        // Example: quantity 1.256 gives q = 126 (125.6 rounded), whole = 1 and
                        // fraction 26 / 100 = 0.26, so the printed quantity is about 1.26; with a
                        // unit of "1 kg" the quantity field reads 1kgx1.26.
                        val whole = q / 100
                        val qtyWithUnit = "${whole.toFloat() + (q % 100) / 100f}"
                        Item(
                            name = product.productName,
                            quantity = "${product.unit.replace(" ", "")}x$qtyWithUnit",
                            sellingPrice = DecimalRounder.roundToTwoDecimals(product.pricePerUnit).toString(),
                            amount = DecimalRounder.roundToTwoDecimals(product.price).toString(),
                            mrp = DecimalRounder.roundToTwoDecimals(product.packPrice).toString(),
                        )
                    }

                // totalItems is the number of product lines and totalQty is the sum of their
                // unitCount; for two lines with unitCount 2 and 3 this gives (2, 5).
                val orderMetrics =
                    state.productList.orEmpty().let { products ->
                        Pair(products.size, products.sumOf { it.unitCount })
                    }

                // Every money field is rounded to two decimals before formatAmount; subtotalAmount
                // takes the order's total price, while itemTotalAmt takes its subtotal.
                val orderInfo =
                    OrderInfo(
                        customerMobileNumber = customerPrefix,
                        orderId = state.orderId,
                        dateTime = formattedDate,
                        items = printItems,
                        totalItems = orderMetrics.first,
                        totalQty = orderMetrics.second,
                        itemTotalAmt = formatAmount(DecimalRounder.roundToTwoDecimals(state.subTotal)),
                        discount = formatAmount(DecimalRounder.roundToTwoDecimals(state.orderDiscount)),
                        roundOff = formatAmount(DecimalRounder.roundToTwoDecimals(state.roundOff)),
                        subtotalAmount = formatAmount(DecimalRounder.roundToTwoDecimals(state.totalOrderPrice)),
                        paymentMode = state.paymentMode,
                    )

                printerManager.printOrder(
                    orderInfo,
                    PrintType.IN_STORE_INVOICE,
                )
            }
        }
        // Sits outside the if/else, so the click is tracked even when no printer is connected and
        // nothing is printed.
        val event =
            PincodeBusinessAnalyticsEvent.PRINT_INVOICE_CLICKED
        analytics.analytics.track(
            PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
            event,
            AnalyticsEventFactory.create(PdpActionLambda("IN_STORE_ORDER_DETAILS", 1)),
        )
    }

    /**
     * Returns true only on a successful lookup, which lets the return flow tell whether the reload
     * after a return worked. showShimmer false keeps the current content visible and skips the
     * Loading state.
     */
    private suspend fun fetchOrderDetails(
        orderId: String,
        showShimmer: Boolean,
    ): Boolean {
        if (showShimmer) {
            mutableUiState.value = mutableUiState.value.copy(uiState = InStoreOrderUiState.Loading)
        }
        return when (val result = orderDetailsRepository.fetchOrderByNumber(orderId)) {
            is ApiResult.Success -> {
                // On success the page-load event is sent before the new state is published, so
                // analytics holds the order values even if a collector reacts to the state change.
                val data = result.data
                // Activity logs are sent to analytics as a JSON string; an empty or missing list
                // becomes an empty string instead of "[]".
                val activityLogs =
                    if (!data?.activityLogs.isNullOrEmpty()) {
                        json.encodeToString(
                            ListSerializer(InStoreOrderActivityLog.serializer()),
                            data?.activityLogs ?: emptyList(),
                        )
                    } else ""

                // Only id, SKU, name, quantity, unit price and price of each item go into the
                // analytics JSON; the full item list is kept in uiState.
                val products =
                    data?.items?.map { item ->
                        ProductData(
                            item.itemId,
                            item.sellerSku,
                            item.productName,
                            item.quantity,
                            item.pricePerUnit,
                            item.price,
                        )
                    } ?: emptyList()

                val itemsJson = json.encodeToString(ListSerializer(ProductData.serializer()), products)
                val screenName = OrderScreen.INSTORE_ORDER_DETAILS.screenName
                analytics.analytics.track(
                    PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
                    PincodeBusinessAnalyticsEvent.INSTORE_ORDER_DETAILS_PAGE_LOAD,
                    AnalyticsEventFactory.create(
                        OrderCompletionAnalyticsInfo(
                            true,
                            orderId,
                            data?.subTotal.toString(),
                            data?.totalAmount.toString(),
                            data?.paymentMode.toString(),
                            data?.mobileNumber,
                            data?.discount.toString(),
                            activityLogs,
                            itemsJson,
                            screenName,
                        )
                    ),
                )

                // Moves the page to Idle and replaces every order field at once; fields that are
                // not listed here, such as orderId, keep their earlier values.
                val newState =
                    mutableUiState.value.copy(
                        uiState = InStoreOrderUiState.Idle,
                        productList = data.items,
                        subTotal = data.subTotal,
                        totalOrderPrice = data.totalAmount,
                        phoneNumber = data.mobileNumber,
                        paymentMode = data.paymentMode,
                        orderDiscount = data.discount,
                        roundOff = data.roundOff,
                        activityLogs = data.activityLogs,
                    )
                mutableUiState.value = newState
                // Example: items with quantities 0 and 2 give true, and items that are all at 0
                // give false, which hides the return option once everything has been returned.
                mutableCanReturn.value = data.items.any { it.quantity > 0f }
                true
            }

            else -> {
                // Any result other than Success is handled here: analytics gets a failure event
                // with only the order id and screen name, the page moves to Failed and a toast
                // asks to retry.
                val screenName = OrderScreen.INSTORE_ORDER_DETAILS.screenName
                analytics.analytics.track(
                    PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
                    PincodeBusinessAnalyticsEvent.INSTORE_ORDER_DETAILS_PAGE_LOAD,
                    AnalyticsEventFactory.create(
                        OrderCompletionAnalyticsInfo(
                            false,
                            orderId,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            screenName,
                        )
                    ),
                )
                mutableUiState.value = mutableUiState.value.copy(uiState = InStoreOrderUiState.Failed)
                toastManager.publish(ToastData("Something went wrong, please try again!", 1))
                false
            }
        }
    }

    /**
     * Passes the id straight to the text copier and does not touch any state.
     */
    fun onCopyOrderId(orderId: String) {
        orderUtil.copyText(orderId)
    }

    /**
     * Opens the return dialog on the items that still have quantity left.
     */
    fun onSalesReturnClick() {
        // Returns start from the current product list, so items already fully returned (quantity
        // 0) are left out.
        mutableRefundDialogState.value = InStoreReturnState.ItemSelection(returnableItems())
    }

    /**
     * Moves from the item list to the details step of the chosen item (the one of the list whose
     * id the selection step passes back), with the configured return reasons.
     */
    fun onReturnItemSelectionNextClick(itemId: String, state: InStoreReturnState.ItemSelection) {
        // If no listed item has the given id, the function returns and the dialog stays on item
        // selection unchanged.
        val item = state.itemList.firstOrNull { it.id == itemId } ?: return
        mutableRefundDialogState.value =
            InStoreReturnState.ItemDetails(item, returnReasonsConfig.reasons, showLoader = false)
    }

    /**
     * Rebuilds the list from uiState instead of reusing the earlier selection state, so quantities
     * changed by a completed return show up here.
     */
    fun onBackClickInReturnDetailsPage() {
        mutableRefundDialogState.value = InStoreReturnState.ItemSelection(returnableItems())
    }

    fun dismissRefundDialog() {
        mutableRefundDialogState.value = InStoreReturnState.Inactive
    }

    /**
     * Records that return was clicked, keyed only by the order id and a fixed 0.
     */
    fun logItemSelection(orderId: String, state: InStoreReturnState.ItemSelection) {
        analytics.analytics.track(
            PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
            PincodeBusinessAnalyticsEvent.RETURN_PROCEED_CLICKED,
            AnalyticsEventFactory.create(OrderIdTrackingLambda(orderId, 0)),
        )
    }

    /**
     * Maps each product with quantity above zero into the dialog's display model, carrying along
     * the base measurement and fractional flag that onReturnItemDetailsNextClick needs for its
     * quantity math.
     */
    private fun returnableItems(): List<ReturnItemDisplayData> =
        uiState.value.productList.filter { it.quantity > 0f }.map {
            ReturnItemDisplayData(
                imageLink = it.imageUrl,
                name = it.productName,
                id = it.itemId,
                mrp = it.packPrice,
                sellingPrice = it.pricePerUnit,
                quantity = it.quantity,
                measurement = it.unit,
                baseMeasurementUnit = it.measurementUnit,
                baseQuantity = it.measurementValue,
                allowFractionalQuantity = it.allowFractionalQuantity,
            )
        }

    /**
     * Reloads with the shimmer, the same as the first load in init; it is the retry path after a
     * Failed state.
     */
    fun onReloadPage(orderId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchOrderDetails(orderId, true)
        }
    }

    /**
     * Sends the return for one item and, on success, moves the dialog to Confirm with the refund
     * amount taken from the matching activity log. The item comes from the passed state, while the
     * guard and loader use the live dialog state.
     */
    fun onReturnItemDetailsNextClick(
        returnQuantity: Float,
        reasonCode: String,
        userReason: String?,
        state: InStoreReturnState.ItemDetails,
    ) {
        val currentState = mutableRefundDialogState.value
        // Does nothing unless the dialog is currently on the details step, so a call arriving
        // after dismissal or on another step does not start a request.
        if (currentState !is InStoreReturnState.ItemDetails) {
            return
        }

        // The loader is shown before the request starts; every branch below either replaces the
        // dialog state with Confirm or restores this copy with the loader turned off.
        mutableRefundDialogState.value = currentState.copy(showLoader = true)
        // The order snapshot is taken before the coroutine starts, so the request uses the order
        // id that was current at the click.
        val orderUiState = mutableUiState.value

        viewModelScope.launch(Dispatchers.IO) {
            val item = state.itemDetails

            // Remaining quantity after the return, in the item's base unit
            val normalizedPrice = if (item.allowFractionalQuantity) item.quantity / item.baseQuantity else item.quantity
            val normalizedReturn = if (item.allowFractionalQuantity) returnQuantity / item.baseQuantity else returnQuantity
            // Example with fractional quantities: quantity 1500, baseQuantity 500 and return 500
            // give 3 − 1 = 2, and 2 is sent as the item's new quantity. Without fractional
            // quantities, quantity 4 and return 1 give 3.
            val discountVal = normalizedPrice - normalizedReturn

            // API Call
            val result =
                returnRepository.updateItem(
                    orderUiState.orderId,
                    item.id,
                    discountVal,
                    reasonCode,
                )

            when (result) {
                is ApiResult.Success -> {
                    // The order is reloaded without the shimmer, so the page's subtotal, products
                    // and activity logs already reflect the return before the Confirm step reads
                    // them.
                    val isSuccess = fetchOrderDetails(orderUiState.orderId, false)
                    val response = result.data
                    val actionId = response.data.actionId
                    val lastActivityLog =
                        mutableUiState.value
                            .activityLogs
                            .firstOrNull { it.actionId == actionId }

                    // Confirm is shown only when the reload worked and its logs include an entry
                    // with the returned actionId; otherwise the details step stays open with its
                    // loader turned off.
                    if (isSuccess && lastActivityLog != null) {
                        // Looks up the configured display text for the chosen code; an unknown
                        // code gives null.
                        val reasonDisplayText =
                            returnReasonsConfig.reasons
                                .find { it.code == reasonCode }?.displayText
                                ?.defaultValue
                        // The user's own reason takes priority over the configured text, and an
                        // empty string is used when both are missing. The billing summary pairs
                        // the reloaded subtotal with paidToCustomer from the matching log.
                        mutableRefundDialogState.value =
                            InStoreReturnState.Confirm(
                                itemDetails = item,
                                returnQuantity = returnQuantity,
                                reason = userReason ?: (reasonDisplayText ?: ""),
                                billingSummary =
                                    ReturnItemBillingDisplayData(
                                        subTotal = mutableUiState.value.subTotal,
                                        returnAmount = lastActivityLog.paidToCustomer,
                                    ),
                            )
                        // The modified-return event records the reason text from config, not the
                        // user's own text, and sends the user's reason as a separate field.
                        analytics.analytics.track(
                            PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
                            PincodeBusinessAnalyticsEvent.RETURN_MODIFIED_PROCEED_CLICK,
                            AnalyticsEventFactory.create(
                                ReturnAnalytics(
                                    returnQuantity.toString(),
                                    reasonDisplayText ?: "",
                                    userReason,
                                )
                            ),
                        )
                    } else {
                        mutableRefundDialogState.value = currentState.copy(showLoader = false)
                    }
                }

                else -> {
                    // A failed return request does not reload the order; it records the order and
                    // item ids and puts the dialog back on the details step so the user can try
                    // again.
                    analytics.analytics.track(
                        PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
                        PincodeBusinessAnalyticsEvent.IN_STORE_ORDER_RETURN_FAILURE,
                        AnalyticsEventFactory.create(
                            ProductInfoLambda(
                                1,
                                orderUiState.orderId,
                                state.itemDetails.id,
                            )
                        ),
                    )
                    mutableRefundDialogState.value = currentState.copy(showLoader = false)
                }
            }
        }
    }

    /**
     * TAG is used only for the config decode error that init logs.
     */
    companion object {
        private const val TAG = "InStoreOrderDetailsViewModel"
    }
}
