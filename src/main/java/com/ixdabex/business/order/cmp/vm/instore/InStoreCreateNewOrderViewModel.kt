/*
 * Holds an in-store cart and moves it through product search, batch choice, repricing, order
 * creation, payment confirmation and invoice printing. Cart edits come in through onAction, which
 * rewrites the product list in _uiState and then calls fetchNewPrice. fetchNewPrice raises
 * localCheckoutVersion and emits into priceRefreshEvents, whose debounced collector, started in
 * init, runs submitOrderItemsUpdate. onContinueToPaymentClick needs a CreateOrderState with a
 * non-empty checkoutId and moves to OrderPaymentState. onCompletePaymentClick needs that payment
 * state and moves to OrderCompletedState, storing the order id that onPrintBillClick later reads
 * from _orderId. Search text and the scan flag live in two state flows that onSearchQueryChange
 * combines, while getPager builds paged result flows.
 */
package com.ixdabex.business.order.cmp.vm.instore

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.catalog.cmp.actions.PdpActionLambda
import com.ixdabex.business.catalog.contract.cmp.ProductAddContract
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastPublisher
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.network.servertime.ServerTime
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.analytics.DiscountOrderAnalyticsLambda
import com.ixdabex.business.order.cmp.analytics.DiscountSuccessAnalyticsLambda
import com.ixdabex.business.order.cmp.analytics.SearchTextHandler
import com.ixdabex.business.order.cmp.analytics.InStoreOrderAnalytics
import com.ixdabex.business.order.cmp.analytics.OrderIdTrackingLambda
import com.ixdabex.business.order.cmp.analytics.CheckoutIdInfoSetter
import com.ixdabex.business.order.cmp.analytics.OrderScreen
import com.ixdabex.business.order.cmp.analytics.PhoneNumberAnalyticsLambda
import com.ixdabex.business.order.cmp.analytics.QuantityOrStateUpdater
import com.ixdabex.business.order.cmp.analytics.RateOrSseRequestBuilder
import com.ixdabex.business.order.cmp.analytics.SearchResultAnalyticsInfo
import com.ixdabex.business.order.cmp.config.InStoreOrdersConfigStore
import com.ixdabex.business.order.cmp.model.network.request.InStoreSellableBatchRequest
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreAction
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderProductData
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderUIState
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderViewState
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreProductSearchState
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchState
import com.ixdabex.business.order.cmp.model.ui.instore.toPaymentModeType
import com.ixdabex.business.order.cmp.paging.InStorePagingInitData
import com.ixdabex.business.order.cmp.paging.SearchProductPagingSource
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderApi
import com.ixdabex.business.order.cmp.repository.instore.InStoreProductApi
import com.ixdabex.business.order.cmp.util.DecimalRounder
import com.ixdabex.business.printer.contract.cmp.PrinterContract
import com.ixdabex.business.printer.contract.cmp.model.Item
import com.ixdabex.business.printer.contract.cmp.model.OrderInfo
import com.ixdabex.business.printer.contract.cmp.model.PrintType
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * analyticsManager is not kept as a property and only reaches BasePageViewModel; every event
 * tracked in this class goes through inStoreAnalytics.analytics instead.
 */
class InStoreCreateNewOrderViewModel(
    analyticsManager: AnalyticsContract,
    private val taskManager: TaskManager,
    internal val inStoreOrderApi: InStoreOrderApi,
    private val inStoreProductApi: InStoreProductApi,
    internal val toastPublisher: ToastPublisher,
    private val currentFulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val coreLocalStorage: CorePreferenceStore,
    private val printerContract: PrinterContract,
    private val productAddContract: ProductAddContract,
    val inStoreAnalytics: InStoreOrderAnalytics,
    private val inStoreOrdersConfigStore: InStoreOrdersConfigStore,
) : BasePageViewModel(analyticsManager) {

    /**
     * Single holder of the cart lines, totals, discount and phone inputs, and the current order
     * step. It is internal, so code elsewhere in the module can write it; uiState is the read-only
     * view.
     */
    internal val _uiState = MutableStateFlow(InStoreCreateNewOrderViewState())
    val uiState: StateFlow<InStoreCreateNewOrderViewState> = _uiState.asStateFlow()

    /**
     * Starts empty and is cleared again by setProductAdded(false); onFetchSellableBatches reads it
     * only for analytics.
     */
    private val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery.asStateFlow()

    /**
     * Written twice per order: with the id from createOrder, then with the id returned by
     * confirmOrder. onPrintBillClick prints whatever it holds, so before any order it prints an
     * empty id.
     */
    private val _orderId = MutableStateFlow<String>("")
    val orderId = _orderId.asStateFlow()

    /**
     * Reset to false at the start of each checkIfProductAdded call.
     */
    private val _isProductAdded = MutableStateFlow(false)
    val isProductAdded = _isProductAdded.asStateFlow()

    /**
     * Only setSearchActive writes it; the UI observes it as showSearchItems.
     */
    internal val mutableSearching = MutableStateFlow(false)
    val showSearchItems = mutableSearching.asStateFlow()

    /**
     * Set to true when a batch lookup starts and back to false when an ItemAdded action arrives.
     */
    private val _isLoadingBatches = MutableStateFlow(false)
    val isLoadingBatches = _isLoadingBatches.asStateFlow()

    /**
     * Internal and starting at SearchInitial; no method shown here writes it.
     */
    internal val _productSearchState =
        MutableStateFlow<InStoreProductSearchState>(InStoreProductSearchState.SearchInitial)
    val productSearchState = _productSearchState.asStateFlow()

    /**
     * Moves to SearchLoading when a batch lookup starts, then to SearchResultList, SearchEmpty or
     * ProductFound depending on the response.
     */
    private val _sellableBatchState =
        MutableStateFlow<InStoreSearchState>(InStoreSearchState.SearchInitial)
    val sellableBatchState = _sellableBatchState.asStateFlow()

    /**
     * A shared flow with no replay or buffer: emit suspends until the init collector takes the
     * event, and an emit made before that collector subscribes is not kept.
     */
    private val priceRefreshEvents = MutableSharedFlow<Unit>()
    /**
     * Paired with _searchQuery in onSearchQueryChange and refreshResults; updateSearchQuery is the
     * only writer shown.
     */
    private val _isSearchEnabled = MutableStateFlow(false)
    /**
     * Null until the config read in init completes, then the stored value, with 100 passed as the
     * fallback.
     */
    var barcodeTime: Int? = null
        private set

    init {
        // The price refresh collector starts only after the config read, inside this IO coroutine.
        // onEach sees every event at once, while submitOrderItemsUpdate runs only after 1200 ms without
        // a new event. collectLatest also cancels a running submitOrderItemsUpdate when a newer event
        // passes the debounce.
        viewModelScope.launch(Dispatchers.IO) {
            // The read runs on Dispatchers.IO, so barcodeTime is filled in asynchronously after
            // construction.
            val configTime = inStoreOrdersConfigStore.readValueOrDefault(
                defaultValue = 100,
                key = InStoreOrdersConfigStore.barcodeTimePref
            )
            barcodeTime = configTime
            // Price recalculation waits until cart changes have settled.
            priceRefreshEvents
                .onEach { markLoadingStarted() }
                .debounce(1200L)
                .collectLatest { coroutineScope { submitOrderItemsUpdate(this) } }
        }
    }


    /**
     * Each call starts a new collector on taskManager for the given workflowId.
     * distinctUntilChanged skips repeated equal states, and collectLatest cancels handling of an
     * older state once a newer one arrives. The analytics event below is sent right away on the
     * calling thread, without waiting for the collector.
     */
    fun checkIfProductAdded(workflowId: String) {
        taskManager.launchDefault {
            setProductAdded(false)
            productAddContract.observeProductAdd(workflowId).distinctUntilChanged()
                .collectLatest {
                    handleProductAddState(it)
                }
        }
        inStoreAnalytics.analytics.track(
            category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
            event = PincodeBusinessAnalyticsEvent.PRINT_INVOICE_CLICKED,
            properties = AnalyticsEventFactory.create(
                PdpActionLambda(
                    "IN_STORE_ORDER_COMPLETED",
                    1
                )
            )
        )
    }

    /**
     * The version bump happens at once on the caller's thread, so a state of version 3 becomes 4
     * before any repricing runs. The emit happens in a separate coroutine, so the caller never
     * suspends while the collector is busy.
     */
    fun fetchNewPrice() {
        _uiState.value = _uiState.value.copy(
            localCheckoutVersion = _uiState.value.localCheckoutVersion + 1,
        )
        viewModelScope.launch(Dispatchers.IO) {
            priceRefreshEvents.emit(Unit)
        }
    }

    /**
     * Each call builds its own Pager. cachedIn keeps loaded pages in viewModelScope so
     * re-collection does not reload them. shareIn with Lazily and replay 1 starts on the first
     * subscriber and hands the last PagingData to later ones.
     */
    fun getPager(
        query: String,
        isIdentifierType: Boolean,
    ): SharedFlow<PagingData<InStoreSearchedProductDisplayData>> {

        // A local factory, because Paging needs a fresh PagingSource after every invalidation; one
        // instance cannot be reused.
        fun source() = SearchProductPagingSource(
            taskManager = taskManager,
            inStoreItemSearchRepository = inStoreProductApi,
            currentFulfilmentCentreDataStore = currentFulfilmentCentreDataStore,
            userConfig = coreLocalStorage
        ).apply {
            // When isIdentifierType is true, onlyExactIdentifiers is set, so the source receives
            // the query as an exact-identifier search.
            inStorePagingInitData =
                InStorePagingInitData(searchQuery = query, onlyExactIdentifiers = isIdentifierType)
            errorCallback = PagingErrorHandler(this@InStoreCreateNewOrderViewModel, query)
        }

        // With prefetchDistance 2, the next page of 20 is requested when the list is within 2
        // items of its end. initialLoadSize equals pageSize, so the first load is one page rather
        // than Paging's default of three.
        return Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 2,
                initialLoadSize = 20,
            )
        ) {
            source()
        }.flow.map { pagingData -> pagingData }.cachedIn(viewModelScope).shareIn(viewModelScope, SharingStarted.Lazily, 1)
    }

    /**
     * A cart line is identified by the pair skuCode and listingId; sellableBatchId is not part of
     * the key, so adding another batch of the same listing merges into the existing line.
     */
    fun onAction(action: InStoreAction) {

        when (action) {
            is InStoreAction.ItemAdded -> {
                // A batch was chosen, so the batch lookup flag is cleared here rather than when
                // the lookup ends.
                _isLoadingBatches.value = false
                val state = _uiState.value
                val productData = action.productData
                // Finds an existing line with the same key so the added quantity is merged rather
                // than appended.
                val existingProduct = state.productList.firstOrNull {
                    it.skuCode == productData.skuCode && it.listingId == productData.listingId
                }
                if (existingProduct != null) {
                    val updatedProducts = state.productList.map { item ->
                        if (item.skuCode == productData.skuCode && item.listingId == productData.listingId) {
                            // Quantities are summed in base units. For example, an existing 500
                            // plus an added 250, with baseQuantity 250 and fractional quantity
                            // allowed, gives rawQuantity 750: the price is 3 × sellingPrice and
                            // quantityForPrint is ceil(3.0) = 3. A rawQuantity of 600 would print
                            // as ceil(2.4) = 3.
                            val rawQuantity = item.quantity + productData.quantity
                            val baseQuantity = productData.baseQuantity
                            // The rate stays the existing line's sellingPrice, while the
                            // fractional flag and baseQuantity are taken from the incoming
                            // productData.
                            val price = item.sellingPrice * if (productData.allowFractionalQuantity) {
                                (rawQuantity / baseQuantity).toDouble()
                            } else {
                                rawQuantity.toDouble()
                            }
                            item.copy(
                                quantity = rawQuantity,
                                quantityForPrint = ceil(rawQuantity / baseQuantity).toInt(),
                                totalSellingPrice = price
                            )
                        } else {
                            item
                        }
                    }
                    // subTotal is recomputed over all lines, so it includes the merged line's new
                    // total.
                    _uiState.value = state.copy(
                        productList = updatedProducts,
                        subTotal = updatedProducts.sumOf { it.totalSellingPrice }
                    )
                } else {
                    val updatedProducts = state.productList.toMutableList()
                    updatedProducts.add(productData)
                    // A new line is appended as received, keeping the price it came with.
                    // subTotal is the sum of all line prices.
                    _uiState.value = state.copy(
                        productList = updatedProducts,
                        subTotal = updatedProducts.sumOf { it.totalSellingPrice }
                    )
                }

                // Looks the line up again after the update so analytics report the merged quantity
                // and total, not just the added ones.
                val addedProduct = _uiState.value.productList.firstOrNull {
                    it.skuCode == productData.skuCode && it.listingId == productData.listingId
                }
                if (addedProduct != null) {
                    // The arguments are the added print quantity, then the line's resulting print
                    // quantity, and later the added total followed by the line's resulting total.
                    inStoreAnalytics.addItemToCart(
                        productData.quantityForPrint,
                        addedProduct.quantityForPrint,
                        productData.name,
                        productData.unitId,
                        productData.listingId,
                        productData.sellingPrice.toString(),
                        productData.totalSellingPrice.toString(),
                        addedProduct.totalSellingPrice.toString(),
                        productData.mrp.toString(),
                        productData.sellableBatchId
                    )
                } else {
                    // Here the added and resulting values are the same, passed twice.
                    inStoreAnalytics.addItemToCart(
                        productData.quantityForPrint,
                        productData.quantityForPrint,
                        productData.name,
                        productData.unitId,
                        productData.listingId,
                        productData.sellingPrice.toString(),
                        productData.totalSellingPrice.toString(),
                        productData.totalSellingPrice.toString(),
                        productData.mrp.toString(),
                        productData.sellableBatchId
                    )
                }
            }

            is InStoreAction.ItemDelete -> {
                // This removes every line with the same skuCode and listingId. subTotal is not
                // recomputed here.
                val state = _uiState.value
                _uiState.value = state.copy(
                    productList = state.productList.filterNot { it.skuCode == action.productData.skuCode && it.listingId == action.productData.listingId },
                )
            }

            InStoreAction.RefreshPrice, is InStoreAction.ItemSelected -> Unit
            is InStoreAction.OrderDiscountChange -> {
                // Typing only updates the input value; the return skips repricing until
                // SaveOrderDiscountClick submits the discount.
                _uiState.value = _uiState.value.copy(userInputDiscount = action.discount)
                return
            }

            is InStoreAction.SaveOrderDiscountClick -> {
                // The submitted discount is separate from the typed one; the fetchNewPrice call
                // after the when block reprices with it.
                _uiState.value = _uiState.value.copy(
                    userSubmittedDiscount = action.discount
                )
                // A null discount is tracked as an empty string.
                val discount = action.discount?.toString() ?: ""

                inStoreAnalytics.analytics.track(
                    category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
                    event = PincodeBusinessAnalyticsEvent.DISCOUNT_CLICKED,
                    properties = AnalyticsEventFactory.create(
                        SearchTextHandler(discount, 0)
                    )
                )
            }

            is InStoreAction.SaveMobileNumberClick -> {
                // Submitting the phone number also falls through to fetchNewPrice, so it triggers
                // a reprice.
                _uiState.value = _uiState.value.copy(
                    userSubmittedPhoneNumber = action.phoneNumber
                )

                // A null phone number is tracked as an empty string.
                inStoreAnalytics.analytics.track(
                    category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
                    event = PincodeBusinessAnalyticsEvent.CUSTOMER_DETAILS_CLICKED,
                    properties = AnalyticsEventFactory.create(
                        PhoneNumberAnalyticsLambda(action.phoneNumber ?: "", 0)
                    )
                )
            }

            is InStoreAction.MobileNumberChange -> {
                // Only the typed value changes; the return avoids a price refresh on every
                // keystroke.
                _uiState.value = _uiState.value.copy(
                    userInputPhoneNumber = action.phoneNumber
                )
                return
            }

            // The view state holds no free quantity input; lines change through ItemQuantityChange.
            is InStoreAction.QuantityChanged -> return

            is InStoreAction.ItemQuantityChange -> {
                // Filled from the matching line for analytics; it stays empty if no line has the
                // key.
                var unitId = ""

                val state = _uiState.value
                // The new quantity replaces the old one rather than adding to it. With fractional
                // quantity and baseQuantity 250, a newQuantity of 750 gives price 3 × sellingPrice
                // and print quantity 3. quantityForPrint always divides by baseQuantity, even for
                // non-fractional items. subTotal is left as it was here.
                _uiState.value = state.copy(
                    productList = state.productList.map { item ->
                        val rawQty = if (item.allowFractionalQuantity) {
                            action.newQuantity / item.baseQuantity
                        } else {
                            action.newQuantity
                        }
                        // The price is computed for every line, but only the matching line uses
                        // it.
                        val price = item.sellingPrice * rawQty
                        if (item.skuCode == action.productData.skuCode && item.listingId == action.productData.listingId) {
                            unitId = item.unitId
                            item.copy(
                                quantity = action.newQuantity,
                                quantityForPrint = ceil(action.newQuantity / item.baseQuantity).toInt(),
                                totalSellingPrice = price
                            )
                        } else {
                            item
                        }
                    }
                )

                inStoreAnalytics.analytics.track(
                    category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
                    event = PincodeBusinessAnalyticsEvent.QUANTITY_CHANGE_CART,
                    properties = AnalyticsEventFactory.create(
                        QuantityOrStateUpdater(0, action.newQuantity.toString(), unitId)
                    )
                )
            }

            is InStoreAction.ProductPriceEvent -> {
                var unitId = ""

                // Only a rate strictly above MRP is rejected: with MRP 50, a rate of 55 shows the
                // toast and 50 is accepted.
                if (action.price > action.productData.mrp) {
                    toastPublisher.publish(
                        ToastData(
                            message = "SP can’t be more than MRP",
                            type = 1
                        )
                    )
                } else {
                    val state = _uiState.value
                    _uiState.value = state.copy(
                        productList = state.productList.map { item ->
                            if (item.skuCode == action.productData.skuCode && item.listingId == action.productData.listingId) {
                                // The line keeps its quantity and only its rate changes. With
                                // fractional quantity, 750 over baseQuantity 250 gives 3, so the
                                // total becomes 3 × the new rate.
                                var quantityToCalculate = item.quantity
                                if (item.allowFractionalQuantity) {
                                    quantityToCalculate = quantityToCalculate.div(item.baseQuantity)
                                }
                                // Taken from the action's productData, not from the stored line.
                                unitId = action.productData.unitId
                                item.copy(
                                    sellingPrice = action.price,
                                    totalSellingPrice = quantityToCalculate * action.price
                                )
                            } else {
                                item
                            }
                        }
                    )

                    inStoreAnalytics.analytics.track(
                        category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
                        event = PincodeBusinessAnalyticsEvent.RATE_CHANGE_CART,
                        properties = AnalyticsEventFactory.create(
                            RateOrSseRequestBuilder(action.price.toString(), 0, unitId)
                        )
                    )
                }
            }
        }
        // This runs after every action except the phone and quantity inputs, which return early.
        // It also runs for RefreshPrice, ItemSelected and for a rate rejected as above MRP, even though
        // the cart did not change.
        fetchNewPrice()
    }

    /**
     * Does nothing unless the order is in OrderPaymentState. The state is captured at the click,
     * so the success update is built from that snapshot and replaces any changes made while the
     * request runs. A selectedPaymentType of null throws inside the coroutine at the force unwrap.
     */
    fun onCompletePaymentClick() {
        val state = _uiState.value
        if (state.uiState is InStoreCreateNewOrderUIState.OrderPaymentState) {
            // The loader is set before the request; every path later clears it with
            // withLoaderHidden.
            _uiState.value = state.withLoader(null)
            viewModelScope.launch(Dispatchers.IO) {
                val orderId = (state.uiState as InStoreCreateNewOrderUIState.OrderPaymentState).orderId
                var isSuccess = false
                // The amount sent is the totalOrderPrice from the click-time snapshot.
                val response = inStoreOrderApi.confirmOrder(
                    orderId = orderId,
                    paymentMode = (state.uiState as InStoreCreateNewOrderUIState.OrderPaymentState).selectedPaymentType!!.toPaymentModeType(),
                    amount = state.totalOrderPrice
                )
                if (response is ApiResult.Success) {
                    isSuccess = true
                    // Replaces the id stored at order creation with the id returned on
                    // confirmation, which onPrintBillClick then prints.
                    _orderId.value = response.data.data.orderId
                    // The submitted discount is cleared once the order is completed.
                    _uiState.value = state.copy(
                        uiState = InStoreCreateNewOrderUIState.OrderCompletedState(response.data.data.orderId),
                        userSubmittedDiscount = null
                    )
                } else {
                    inStoreAnalytics.analytics.track(
                        category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
                        event = PincodeBusinessAnalyticsEvent.IN_STORE_ORDER_CONFIRM_FAILURE,
                        properties = AnalyticsEventFactory.create(
                            OrderIdTrackingLambda(orderId, 0)
                        )
                    )
                    // On failure, the view returns to the snapshot with the loader hidden, so the
                    // user stays on the payment step and can retry.
                    _uiState.value = state.withLoaderHidden()
                    toastPublisher.publish(
                        ToastData(
                            message = "Something went wrong, please try again!",
                            type = 1
                        )
                    )
                }
                // The safe call keeps a missing discount as null in the event.
                val discount = state.userInputDiscount?.toString()
                val cartTotal = state.subTotal.toString()
                val finalAmount = state.totalOrderPrice.toString()
                val paymentMode = (state.uiState as InStoreCreateNewOrderUIState.OrderPaymentState)
                    .selectedPaymentType?.toPaymentModeType().toString()

                inStoreAnalytics.analytics.track(
                    category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
                    event = PincodeBusinessAnalyticsEvent.COMPLETE_PAYMENT_CLICKED,
                    properties = AnalyticsEventFactory.create(
                        DiscountOrderAnalyticsLambda(
                            discount,
                            cartTotal,
                            finalAmount,
                            paymentMode,
                            orderId,
                            isSuccess
                        )
                    )
                )
                // This re-reads the current value rather than the snapshot, so it keeps the step
                // set in the success branch.
                _uiState.value = _uiState.value.withLoaderHidden()
            }
        }
    }

    /**
     * Needs a CreateOrderState whose checkoutId is neither null nor empty; otherwise the call
     * returns without any state change or tracking.
     */
    fun onContinueToPaymentClick() {
        val state = _uiState.value

        val orderState = state.uiState
        if (orderState !is InStoreCreateNewOrderUIState.CreateOrderState) return

        val checkoutId = orderState.checkoutId
        if (checkoutId.isNullOrEmpty()) return

        _uiState.value = state.withLoader(null)

        viewModelScope.launch(Dispatchers.IO) {
            var isSuccess = false
            // The request carries checkoutVersion from the state, not the localCheckoutVersion
            // that fetchNewPrice increments.
            val response = inStoreOrderApi.createOrder(state.checkoutVersion, checkoutId)
            if (response is ApiResult.Success) {
                isSuccess = true
                _orderId.value = response.data.data.orderId
                // The new payment step starts with no payment type selected and both flags false,
                // so onCompletePaymentClick needs a type chosen before it can confirm.
                _uiState.value = state.copy(
                    uiState = InStoreCreateNewOrderUIState.OrderPaymentState(
                        response.data.data.orderId,
                        null,
                        false,
                        false
                    )
                )
            } else {
                inStoreAnalytics.analytics.track(
                    category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
                    event = PincodeBusinessAnalyticsEvent.IN_STORE_ORDER_CREATE_FAILURE,
                    properties = AnalyticsEventFactory.create(
                        CheckoutIdInfoSetter(checkoutId)
                    )
                )
                // The view returns to the click-time snapshot, still in CreateOrderState, so the
                // user can try again.
                _uiState.value = state.withLoaderHidden()
                toastPublisher.publish(
                    ToastData(
                        message = "Something went wrong, please try again!",
                        type = 1
                    )
                )
            }
            // userInputDiscount is stringified directly, so a missing discount is sent as "null".
            // onCompletePaymentClick sends null itself instead.
            val discount = state.userInputDiscount.toString()
            val subTotal = state.subTotal.toString()
            val totalOrderPrice = state.totalOrderPrice.toString()

            inStoreAnalytics.analytics.track(
                category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
                event = PincodeBusinessAnalyticsEvent.CONTINUE_TO_PAY_CLICKED,
                properties = AnalyticsEventFactory.create(
                    DiscountSuccessAnalyticsLambda(
                        discount,
                        subTotal,
                        totalOrderPrice,
                        isSuccess
                    )
                )
            )
            // This re-reads the current value so it keeps the payment step set in the success
            // branch.
            _uiState.value = _uiState.value.withLoaderHidden()
        }
    }

    /**
     * Runs on taskManager and publishes every step through _sellableBatchState, so the UI sees
     * loading, then one of three outcomes.
     */
    fun onFetchSellableBatches(productData: InStoreSearchedProductDisplayData) {

        taskManager.launchDefault {
            _isLoadingBatches.value = true
            _sellableBatchState.value = InStoreSearchState.SearchLoading

            val response = inStoreProductApi.checkSellableBatch(
                InStoreSellableBatchRequest(
                    productData.unitId,
                    productData.listingId
                )
            )

            val isSuccess = response is ApiResult.Success

            if (response is ApiResult.Success) {
                val data = response.data

                // A successful response with no batches becomes SearchEmpty, which is different
                // from a failure.
                if (data.isNotEmpty()) {
                    // Each batch becomes its own display row. The product fields are copied, while
                    // the batch supplies its id, its prices divided by 100.0 (a sellingPrice of
                    // 12550 becomes 125.5) and its available quantity, with null read as 0.
                    _sellableBatchState.value = InStoreSearchState.SearchResultList(data.map {
                        InStoreSearchedProductDisplayData(
                            productData.listingId,
                            productData.unitId,
                            productData.itemId,
                            it.sellableBatchId,
                            productData.skuCode,
                            productData.imageUrl,
                            productData.name,
                            productData.brand,
                            productData.ean,
                            1,
                            productData.quantityDisplayText,
                            it.sellingPrice / 100.0,
                            it.price / 100.0,
                            productData.quantity,
                            it.quantity?.toFloat() ?: 0f,
                            productData.allowFractionalQuantity,
                            false,
                            productData.baseMeasurementUnit,
                            productData.baseQuantity,
                            productData.exactMatch
                        )
                    })
                } else {
                    _sellableBatchState.value = InStoreSearchState.SearchEmpty
                }
            } else {
                // On failure, the state falls back to the single product that was tapped, and the
                // user is told to retry.
                _sellableBatchState.value = InStoreSearchState.ProductFound(productData)
                toastPublisher.publish(
                    ToastData(
                        message = "Something went wrong, please try again!",
                        type = 1
                    )
                )
            }

            // The query is read when tracking runs, after the request has finished.
            val searchQuery = _searchQuery.value
            val unitId = productData.unitId
            val listingId = productData.listingId

            // The batch ids are joined with commas, for example "11,12". The value is null when
            // the call failed or returned no batches.
            val responseData = if (isSuccess && _sellableBatchState.value is InStoreSearchState.SearchResultList) {
                (_sellableBatchState.value as InStoreSearchState.SearchResultList)
                    .items.map { it.sellableBatchId }
                    .joinToString(separator = ",", transform = { it.toString() })
            } else null

            inStoreAnalytics.analytics.track(
                category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
                event = PincodeBusinessAnalyticsEvent.VIEW_ALL_SELLABLE_BATCHES,
                properties = AnalyticsEventFactory.create(
                    SearchResultAnalyticsInfo(
                        searchQuery,
                        unitId,
                        listingId,
                        responseData,
                        isSuccess
                    )
                )
            )
        }
    }

    /**
     * Checks for a printer first; without one, only a toast is shown. Otherwise the cart, order id
     * and totals are read when the task runs, not when the button is clicked.
     */
    fun onPrintBillClick() {
        if (!printerContract.canPrint()) {
            toastPublisher.publish(
                ToastData(
                    message = "Please connect a Printer",
                    type = 1
                )
            )
        } else {
            taskManager.launchDefault {
                _uiState.value.let { state ->
                    val orderId = _orderId.value
                    // The date comes from server time, formatted as day, short month and
                    // four-digit year.
                    val date = DateTimeUtil.formatRelativeDateTimeDefault(
                        ServerTime.getCurrentServerTime(),
                        "dd MMM yyyy"
                    )

                    // Each line's quantity text is the display unit with spaces removed, an x, and
                    // the quantity rounded to two decimals; for example, "500 g" with quantity 1.5
                    // becomes "500gx1.5".
                    val items = state.productList.map {
                        Item(
                            name = it.name,
                            quantity = "${it.quantityDisplayText.replace(" ", "")}x${
                                (it.quantity.roundTo(
                                    2
                                ))
                            }",
                            mrp = DecimalRounder.roundToTwoDecimals(it.mrp).toString(),
                            sellingPrice = DecimalRounder.roundToTwoDecimals(it.sellingPrice)
                                .toString(),
                            amount = DecimalRounder.roundToTwoDecimals(it.totalSellingPrice).toString()
                        )
                    }
                    // totalItems counts lines and totalQty sums print units: lines with print
                    // quantities 3 and 1 give totalItems 2 and totalQty 4.
                    val totalQty = state.productList.size
                    val totalUnits = state.productList.sumOf { it.quantityForPrint }
                    // itemTotalAmt and subtotalAmount are both taken from subTotal.
                    val orderInfo = OrderInfo(
                        customerMobileNumber = state.userSubmittedPhoneNumber,
                        orderId = orderId,
                        dateTime = date,
                        items = items,
                        totalItems = totalQty,
                        totalQty = totalUnits,
                        itemTotalAmt = DecimalRounder.roundToTwoDecimals(state.subTotal).toString(),
                        subtotalAmount = DecimalRounder.roundToTwoDecimals(state.subTotal).toString(),
                        discount = DecimalRounder.roundToTwoDecimals(state.orderDiscount).toString(),
                        roundOff = DecimalRounder.roundToTwoDecimals(state.roundOff).toString(),
                        paymentMode = state.selectedPaymentMode
                    )

                    printerContract.printOrder(orderInfo = orderInfo, printType = PrintType.IN_STORE_INVOICE)
                }
            }
        }
    }

    override fun getPageAnalytics(): ScreenAnalytics = OrderScreen.INSTORE_CREATE_NEW_ORDER

    /**
     * Each assignment changes one combined input, so setting both can give two emissions;
     * collectLatest in onSearchQueryChange drops the older one if it is still running.
     */
    fun updateSearchQuery(text: String, enable: Boolean) {
        _searchQuery.value = text
        _isSearchEnabled.value = enable
    }

    /**
     * Each call starts another collector in viewModelScope. combine emits whenever the text or the
     * flag changes, and state flows skip equal values.
     */
    fun onSearchQueryChange() {
        viewModelScope.launch {
            combine(_searchQuery, _isSearchEnabled, ::searchQueryTransform).collectLatest {
                SearchQueryChangeLambda(this@InStoreCreateNewOrderViewModel)(it)
            }
        }
    }

    fun onAddCustomProductClick(navController: NavController) = productAddContract.navigateToProductAdd(navController)

    /** Back from the payment step to the editable cart, which is priced again for a new checkout. */
    fun returnToOrderForm() {
        // Back to an editable cart with the call-to-action enabled.
        _uiState.value = _uiState.value.copy(uiState = InStoreCreateNewOrderUIState.CreateOrderState(isCtaEnabled = true))
        fetchNewPrice()
    }

    fun setSearchActive(active: Boolean) {
        mutableSearching.value = active
    }

    /** Runs the search again for the stored text and scan flag. */
    fun refreshResults() {
        // Runs once with the current raw text and flag, without waiting for a change and without
        // going through searchQueryTransform.
        viewModelScope.launch { SearchQueryChangeLambda(this@InStoreCreateNewOrderViewModel)(_searchQuery.value to _isSearchEnabled.value) }
    }

    fun resetState() {
        // Only the view state returns to defaults; the order id, search text and search and batch
        // states keep their values.
        _uiState.value = InStoreCreateNewOrderViewState()
    }

    fun setProductAdded(added: Boolean) {
        _isProductAdded.value = added
        // Clearing the flag also empties the search text, which feeds a new emission to any
        // running onSearchQueryChange collector.
        if (!added) {
            _searchQuery.value = ""
        }
    }
}

// Rounds to the given number of decimal places.
private fun Float.roundTo(decimals: Int): Float {
    // The multiplier is 10 raised to the number of decimals, so 2 gives 100.
    var multiplier = 1
    repeat(decimals) { multiplier *= 10 }
    // Scales and rounds to the nearest whole number: 1.236 × 100 gives 124.
    val scaled = (this * multiplier).roundToInt()
    // Adds the fraction part to the whole part from integer division: 24 / 100f = 0.24 plus 124 /
    // 100 = 1 gives 1.24. A negative value keeps its sign in both parts, so -1.236 gives -1.24.
    return scaled % multiplier / multiplier.toFloat() + scaled / multiplier
}
