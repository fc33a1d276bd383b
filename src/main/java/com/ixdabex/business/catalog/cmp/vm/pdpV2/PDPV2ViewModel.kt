/*
 * Drives a product details screen that either adds an item to the seller's catalog or edits one
 * that is already listed. getProductDetailsForBrowse loads the item into a PDPV2UiState.Success.
 * Each field handler replaces that state with an updated copy and then reruns
 * validatePurchasePrice and updateSubmitEnabled. For listed items, sellable batches are loaded
 * too, and the selected batch drives stock changes through updateCurrentSellableBatch. Init blocks
 * start long-lived collectors for HSN search, barcode logging, seller code checks and vendor
 * lists, and resetState returns everything to Loading so the same instance can show another item.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.AnalyticsPageStatusInfo
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.ItemsSuccessAnalytics
import com.ixdabex.business.catalog.component.analytics.ProductDetailsAnalytics
import com.ixdabex.business.catalog.component.analytics.ProductErrorAnalytics
import com.ixdabex.business.catalog.component.analytics.ProductUnitAnalyticsInfo2
import com.ixdabex.business.catalog.component.analytics.QuantityAdjustmentAnalytics
import com.ixdabex.business.catalog.component.analytics.QuantityAdjustmentReasonAnalytics
import com.ixdabex.business.catalog.component.analytics.StockAdjustmentAnalytics
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.chimera.CatalogProductActionMrpNudgeConfig
import com.ixdabex.business.catalog.cmp.chimera.ProductDiscountOfferInPDPConfig
import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase
import com.ixdabex.business.catalog.cmp.model.internal.CreateCatalogPayload
import com.ixdabex.business.catalog.cmp.model.internal.CreateCatalogProduct
import com.ixdabex.business.catalog.cmp.model.internal.InwardBatch
import com.ixdabex.business.catalog.cmp.model.network.VendorDetails
import com.ixdabex.business.catalog.cmp.model.network.pdp.ProductDetailsResponse
import com.ixdabex.business.catalog.cmp.model.network.pdp.ProductDetailsRequest
import com.ixdabex.business.catalog.cmp.model.network.pdp.ProductDetailsRequestContext
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogGetAllSellableBatchesRequest
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogGetAllSellableBatchesResponse
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogUpdateSellableBatchRequest
import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageUploadResultStatus
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdp.PDPBottomSheetUIStateErrorType
import com.ixdabex.business.catalog.cmp.model.ui.pdp.ProductOffersState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockAlterationData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogOtherDetailsData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockListCardData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2ContextData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.SellableBatch
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PriceAndTaxesFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantSelectionData
import com.ixdabex.business.catalog.cmp.actions.onSelectVariantData
import com.ixdabex.business.catalog.cmp.model.ui.variants.SelectedVariantProductData
import com.ixdabex.business.catalog.cmp.repository.CatalogBatchRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.repository.UpdateProductRepository
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogStockAlterationViewType
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.PDPV2VisibleState
import com.ixdabex.business.catalog.cmp.util.CatalogItemMapper
import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager
import com.ixdabex.business.catalog.cmp.vm.pdp.PdpVariantSelector
import com.ixdabex.business.catalog.cmp.vm.pdp.ProductOffersManager
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.framework.base.kmp.action.ActionState
import com.ixdabex.business.framework.base.kmp.model.Location
import com.ixdabex.business.framework.base.kmp.model.PageInfo
import com.ixdabex.business.framework.base.kmp.model.ServiceProviderId
import com.ixdabex.business.framework.base.kmp.model.catalog.CatalogItemPrice
import com.ixdabex.business.framework.base.kmp.model.catalog.Status
import com.ixdabex.business.framework.base.kmp.model.catalog.UpdateProductRequestItem
import com.ixdabex.business.framework.base.kmp.util.CurrencyFormat
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil
import com.ixdabex.business.network.servertime.ServerTime
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.CatalogVendorDetailsDao
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import com.ixdabex.business.catalog.cmp.vm.pdpV2.readSuperCategoryData as collectSuperCategoryData

/**
 * Keeps the repositories, stores and managers it uses directly. It passes the intent handler, both
 * image upload managers, the category tree repository and the analytics contract on to
 * BaseImagePickerViewModel along with analytics, taskManager, toastManager and json.
 */
class PDPV2ViewModel(
    internal val pdpRepository: CatalogBatchRepository,
    internal val catalogRepository: CatalogListingRepository,
    private val variantManager: PdpVariantSelector,
    internal val taskManager: TaskManager,
    internal val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    internal val toastManager: ToastNotifier,
    val json: Json,
    internal val chimeraDataStore: CatalogChimeraPreferenceStore,
    val analytics: CatalogAnalytics,
    val productOffersManager: ProductOffersManager,
    internal val repository: UpdateProductRepository,
    private val vendorDetailsDao: CatalogVendorDetailsDao,
    val updateItemAction: ItemUpdateLogRegistry,
    private val remoteLogger: RemoteErrorReporter,
    deviceIntentHandler: DeviceIntentHandler,
    categoryTreeRepository: CategoryTreeRepository,
    analyticsContract: AnalyticsContract,
    imageUploadManager: CatalogImageUploadManager,
    manageListAndCutoffImageUploadManager: CatalogImageUploadManager
) :
    BaseImagePickerViewModel(
        analytics,
        taskManager,
        toastManager,
        deviceIntentHandler,
        imageUploadManager,
        manageListAndCutoffImageUploadManager,
        categoryTreeRepository,
        analyticsContract,
        json
    ) {
    /**
     * Set when the user picks a variant. getUnitId and getListingId prefer its ids over the
     * context data, so later loads, saves and analytics events target the variant. resetState
     * clears it.
     */
    var selectedVariant: SelectedVariantProductData? = null
    var job: Job? = null
    /**
     * searchHsn debounces this flow, and each settled query written here reaches runHsnSearch.
     */
    val hsnSearchQuery = MutableStateFlow("")
    /**
     * Written by onStockDetailsFieldsChanged so that logBarcodeEntered can report a barcode once
     * input settles.
     */
    val barcodeEntered = MutableStateFlow("")

    val hsnState = MutableStateFlow<HsnListState>(HsnListState.Empty)
    /**
     * A plain read and write view of hsnState, so assigning it emits on hsnState.
     */
    var hsnListUiState: HsnListState
        get() = hsnState.value
        set(value) {
            hsnState.value = value
        }

    /**
     * _uiState holds the single screen state, and most handlers return without writing while it is
     * not Success. uiState exposes the same mutable flow, while uiStateFlow is a read-only view.
     */
    val _uiState = MutableStateFlow<PDPV2UiState>(PDPV2UiState.Loading)
    val uiState = _uiState
    val uiStateFlow = _uiState.asStateFlow()

    /**
     * Changed through setVisibleState. It is put back to DEFAULT by resetState and after a
     * successful submit.
     */
    private val visibleState = MutableStateFlow(PDPV2VisibleState.DEFAULT)
    val visibleStateFlow = visibleState.asStateFlow()

    // Receive context data as argument to PDP
    val contextData = mutableStateOf<PDPV2ContextData?>(null)

    // Loading state
    val loadingState = MutableStateFlow(false)
    /**
     * getProductDetailsForBrowse sets loadingState to false when a load ends, whatever the
     * outcome.
     */
    val loadingStateFlow = loadingState.asStateFlow()

    val boolState = mutableStateOf(false)

    // Submit button state
    private val submitEnabledState = MutableStateFlow(false)
    val submitEnabledStateFlow = submitEnabledState.asStateFlow()

    // Captures where the PDP was called from
    val sourceState = mutableStateOf("")

    var isFirstLoad = true

    private val discountOfferConfigState = MutableStateFlow<ProductDiscountOfferInPDPConfig?>(null)
    /**
     * discountOfferConfigCopy is the same MutableStateFlow object, so writes through it change
     * discountOfferConfigState.
     */
    val discountOfferConfigCopy = discountOfferConfigState

    /**
     * Set in getOfferDetailsIfApplicable. It is true only when the discount offer flag is on and
     * the loaded item has a non-empty listing id.
     */
    val offerCreationAllowedState = MutableStateFlow(false)

    /**
     * fetchAllSellableBatches clears this on each successful load and sets it to true when any
     * batch is live. It is also cleared on a failed load and by resetState.
     */
    private val saveInProgressState = MutableStateFlow(false)
    val saveInProgressStateFlow = saveInProgressState.asStateFlow()

    /**
     * Holds the result of the last debounced seller code check. A false value while a code is
     * entered makes listenToSellerCodeUniquenessState wipe the code.
     */
    internal val sellerCodeUniquenessState = MutableStateFlow(false)
    val sellerCodeUniquenessStateFlow = sellerCodeUniquenessState.asStateFlow()

    /**
     * Property initializers and init blocks run top to bottom, so each block only launches work on
     * flows declared above it. searchHsn and logBarcodeEntered collect without end, which is why
     * each one gets its own coroutine instead of running one after the other.
     */
    init {
        bindImageUploads()
        viewModelScope.launch {
            searchHsn()
        }
        viewModelScope.launch {
            logBarcodeEntered()
        }
    }

    /**
     * Starts with DEFAULT_REPORT_OPTIONS, so the options list has values before the coroutine
     * started in the next init block runs.
     */
    internal val reportOptionsState = MutableStateFlow(DEFAULT_REPORT_OPTIONS)
    val reportOptionsStateFlow = reportOptionsState.asStateFlow()

    init {
        viewModelScope.launch { populateReportOptionsFromChimera() }
    }

    private val mrpNudgeConfigState = MutableStateFlow<CatalogProductActionMrpNudgeConfig?>(null)
    val mrpNudgeConfigStateFlow = mrpNudgeConfigState.asStateFlow()

    /**
     * A missing stored value leaves the nudge config null. A read or parse failure is caught and
     * also sets it to null, so the screen treats a bad config like no config.
     */
    init {
        // Load mrp nudge config
        viewModelScope.launch {
            try {
                val config = chimeraDataStore.readValue(CatalogChimeraPreferenceStore.catalogProductActionMrpNudgeConfig)
                if (config != null) {
                    mrpNudgeConfigState.value =
                        json.decodeFromString(CatalogProductActionMrpNudgeConfig.serializer(), config)
                }
            } catch (e: Exception) {
                mrpNudgeConfigState.value = null
            }
        }
    }

    internal val sellerCodeState = MutableStateFlow("")

    internal val _sellerCodeMandatoryState = MutableStateFlow(false)
    val sellerCodeMandatoryStateFlow = _sellerCodeMandatoryState.asStateFlow()

    /**
     * Read right after checkUniquenessOfSellerCode returns. updateSubmitEnabled and
     * listenToSellerChange count only Action2.Success as a passed check, so the initial Cancelled
     * value counts as not passed.
     */
    internal val _actionState = MutableStateFlow<Action2>(Action2.Cancelled)
    val actionState = _actionState
    val actionStateFlow = _actionState.asStateFlow()

    /**
     * listenToSellerChange and listenToSellerCodeUniquenessState launch their own coroutines, so
     * they are called directly while the mandatory check is launched.
     */
    init {
        viewModelScope.launch { checkIsSellerCodeMandatory() }
        listenToSellerChange()
        listenToSellerCodeUniquenessState()
    }

    /**
     * getProductDetailsForBrowse copies only whether this list is empty into
     * CatalogStockDetailsData.isVendorListEmpty, at the moment an item loads.
     */
    val vendorDetailsState = MutableStateFlow<List<CatalogVendorDetailsEntity>>(emptyList())
    val catalogVendorDetails = MutableStateFlow<OptionListState?>(null)
    /**
     * This is variantManager.state itself, not a copy; resetState sets it to null.
     */
    val variantsDisplayData = variantManager.state

    private val catalogStatusState = MutableStateFlow<Action2>(Action2.Idle)
    val catalogStatusStateFlow = catalogStatusState.asStateFlow()

    /**
     * When a listing id is available, this coroutine keeps observing the DAO flow for as long as
     * viewModelScope lives.
     */
    init {
        viewModelScope.launch {
            initialiseVendorDetailsList()
        }
    }

    companion object {

        val stockEditReasons = listOf(
            "Stock is Damaged",
            "Stock is Expired",
            "Stock transferred to other store"
        )

        val DEFAULT_REPORT_OPTIONS = listOf(
            "Item quantity is wrong",
            "Item images are wrong",
            "Item category is wrong",
            "Item description is wrong",
            "My reason is not listed here"
        )

        /**
         * Copies each response row field by field into a new list sized to the input, and an empty
         * input gives an empty list. fetchAllSellableBatches calls it twice, so the stock card and
         * the alteration data hold separate lists.
         */
        fun toSellableBatches(sellableBatches: List<CatalogGetAllSellableBatchesResponse>) =
            ArrayList<SellableBatch>(sellableBatches.size).apply {
                sellableBatches.forEach {
                    add(
                        SellableBatch(
                            sellableBatchId = it.sellableBatchId,
                            price = it.price,
                            sellingPrice = it.sellingPrice,
                            quantity = it.quantity,
                            expiry = it.expiry,
                            isLive = it.isLive
                        )
                    )
                }
            }
    }

    @OptIn(FlowPreview::class)
    private suspend fun searchHsn() {
        // With a 1000 ms debounce, typing "04", "040" and "0401" within one second runs a single
        // search for "0401". collectLatest also cancels a search still in progress when a newer
        // query arrives. The initial empty query is passed on as well.
        hsnSearchQuery.debounce(1000L).collectLatest { query ->
            runHsnSearch(query)
        }
    }

    @OptIn(FlowPreview::class)
    private suspend fun logBarcodeEntered() {
        // Uses the same one-second settle as the HSN search. Empty values, including the initial
        // one, are not logged.
        barcodeEntered.debounce(1000L).collectLatest { barcode ->
            if (barcode.isNotEmpty()) {
                analytics.actionAnalytics.trackScanBarcodeEntered(getScreenName(), getSource(), getUnitId(), getListingId(), barcode)
            }
        }
    }

    @OptIn(FlowPreview::class)
    private fun listenToSellerChange() {
        viewModelScope.launch {
            // A blank code skips the check, so clearing the field leaves the last uniqueness
            // result in place.
            sellerCodeState.debounce(1000L).collectLatest { sellerCode ->
                if (sellerCode.isNotBlank()) {
                    checkUniquenessOfSellerCode(sellerCode)
                    // The flag is copied from _actionState once checkUniquenessOfSellerCode
                    // returns, and is true only when that state is Action2.Success.
                    sellerCodeUniquenessState.value = _actionState.value is Action2.Success
                }
            }
        }
    }

    private fun listenToSellerCodeUniquenessState() {
        viewModelScope.launch {
            // MutableStateFlow drops repeated equal values, so this runs when the flag changes and
            // once for its current value at start. While the code is empty, it does nothing.
            sellerCodeUniquenessState.collectLatest { isUnique ->
                if (!isUnique && sellerCodeState.value.isNotEmpty()) {
                    val state = _uiState.value
                    if (state is PDPV2UiState.Success) {
                        _uiState.value = state.copy(
                            otherDetailsData = state.otherDetailsData.copy(sellerCode = "")
                        )
                    }
                    // Clearing sellerCodeState hands listenToSellerChange a blank value, which it
                    // skips, so no new check starts.
                    sellerCodeState.value = ""
                }
            }
        }
    }

    private suspend fun initialiseVendorDetailsList() {
        val listingId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.listingId
        // Without a current fulfilment centre listing id, no vendor list is observed.
        if (!listingId.isNullOrEmpty()) {
            vendorDetailsDao.observeVendorDetails(listingId).collect(PdpVendorCollector(this))
        }
    }

    private suspend fun updateVendorDetailsDataStore() {
        val data = _uiState.value
        // Vendor details are stored only when an item is loaded and a vendor name was entered. An
        // empty GSTIN is stored as null.
        if (data !is PDPV2UiState.Success || data.stockDetailsData.vendorDetails.isEmpty()) return
        val vendorName = data.stockDetailsData.vendorDetails
        val gstIn = data.stockDetailsData.gstIn
        val ffcListingId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.listingId
        if (ffcListingId.isNullOrEmpty()) return

        val existing = vendorDetailsDao.getVendorDetails(ffcListingId, vendorName)
        // A vendor already saved under this listing and name is inserted again as a copy with id
        // 0L, the current GSTIN and a fresh server time. Otherwise a new entity is built from the
        // listing id, the name and the GSTIN.
        if (existing.isNotEmpty()) {
            val entity = existing.first()
            vendorDetailsDao.insertVendorDetails(
                entity.copy(
                    id = 0L,
                    gstin = gstIn.ifEmpty { null },
                    updatedAt = ServerTime.getCurrentServerTime()
                )
            )
        } else {
            vendorDetailsDao.insertVendorDetails(
                CatalogVendorDetailsEntity(
                    0L,
                    ffcListingId,
                    vendorName,
                    gstIn.ifEmpty { null },
                    ServerTime.getCurrentServerTime()
                )
            )
        }
    }

    /**
     * Launches the batch load in viewModelScope, so the caller on the IO scope does not wait for
     * it.
     */
    private fun fetchSellableBatches(unitId: String, listingId: String) {
        viewModelScope.launch {
            fetchAllSellableBatches(unitId, listingId)
        }
    }

    internal suspend fun fetchAllSellableBatches(unitId: String, listingId: String) {
        // Marks the stock list as loading only while an item is shown. The request still goes out
        // otherwise, but results are written only if the state is Success when the response
        // arrives.
        val loadingCheckState = _uiState.value
        if (loadingCheckState is PDPV2UiState.Success) {
            _uiState.value = loadingCheckState.copy(catalogStockListUIState = ActionState.Loading)
        }
        val request = CatalogGetAllSellableBatchesRequest(listingId, unitId)
        val response = pdpRepository.getAllSellableBatches(request)
        if (response is ApiResult.Success) {
            val currentState = _uiState.value
            if (currentState is PDPV2UiState.Success) {
                val listOfSellableBatches = response.data as List<CatalogGetAllSellableBatchesResponse>
                val stockCardData = CatalogStockListCardData(
                    sellableStockList = toSellableBatches(listOfSellableBatches)
                )
                val stockCardState = ActionState.Success(stockCardData)
                val allowFractionalQuantity = currentState.productDetails.allowFractionalQuantity
                // Each batch becomes a radio option keyed by sellableBatchId. A zero price is
                // interpolated as the text null, so a batch with MRP 0 reads "MRP: null ; SP: "
                // followed by the formatted selling price.
                val batchOptions = listOfSellableBatches.map {
                    val mrp = if (it.price > 0) CurrencyFormat.formatPaise(it.price, true, false) else null
                    val sellingPrice =
                        if (it.sellingPrice > 0) CurrencyFormat.formatPaise(it.sellingPrice, true, false) else null
                    CatalogRadioOption(
                        "MRP: $mrp ; SP: $sellingPrice",
                        "Current stock " + RupeeUtil.trimTrailingZeros(it.quantity.toString()),
                        it.sellableBatchId
                    )
                }
                // The alteration data is rebuilt with the SELECT_BATCH view type, the new options
                // and a fresh batch list, replacing whatever was there before.
                _uiState.value = currentState.copy(
                    catalogStockListUIState = stockCardState,
                    catalogStockAlterationData = CatalogStockAlterationData(
                        CatalogStockAlterationViewType.SELECT_BATCH,
                        batchOptions,
                        toSellableBatches(listOfSellableBatches),
                        0.0,
                        emptyList(),
                        null,
                        null,
                        null,
                        allowFractionalQuantity
                    )
                )
                // Each live batch copies updatedState, not the latest state. When several batches
                // are live, the last one in the list sets the shown MRP and selling price.
                // saveInProgressState ends true if any batch is live.
                val updatedState = _uiState.value
                if (updatedState is PDPV2UiState.Success) {
                    saveInProgressState.value = false
                    listOfSellableBatches.forEach { batch ->
                        if (batch.isLive) {
                            _uiState.value = updatedState.copy(
                                productDetails = updatedState.productDetails.copy(
                                    sellingPrice = batch.sellingPrice,
                                    mrp = batch.price
                                )
                            )
                            saveInProgressState.value = true
                        }
                    }
                }
                // getStockEditReason runs in its own coroutine, so the analytics event below does
                // not wait for it.
                viewModelScope.launch { getStockEditReason() }
                analytics.pdpAnalytics.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.PDP_SELLABLE_BATCH_API_CALLED,
                    AnalyticsEventFactory.create(
                        ItemsSuccessAnalytics(
                            CatalogScreen.PDP_V2_SCREEN.screenName,
                            getSource(),
                            unitId,
                            listingId,
                            listOfSellableBatches.size,
                            true
                        )
                    )
                )
            }
        } else {
            // Any non-Success result lands here: the stock list shows an error and the event is
            // logged with a count of 0 and false.
            val currentState = _uiState.value
            if (currentState is PDPV2UiState.Success) {
                _uiState.value = currentState.copy(catalogStockListUIState = ActionState.Error(null))
            }
            saveInProgressState.value = false
            analytics.pdpAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.PDP_SELLABLE_BATCH_API_CALLED,
                AnalyticsEventFactory.create(
                    ItemsSuccessAnalytics(
                        CatalogScreen.PDP_V2_SCREEN.screenName,
                        getSource(),
                        unitId,
                        listingId,
                        0,
                        false
                    )
                )
            )
        }
    }

    /**
     * Every field reads from the Success state with safe calls. With no loaded item, the payload
     * carries nulls and prices converted from empty strings. Empty text fields are sent as null
     * rather than as "".
     */
    private suspend fun getCreateCatalogPayload(): CreateCatalogPayload {
        val contentState = _uiState.value as? PDPV2UiState.Success
        val ffcListingId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().listingId
        val ffcUnitId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().unitId
        // The product unit id comes from getUnitId, so a chosen variant overrides the context
        // item. The fulfilment centre ids come from the data store.
        val instrument = getUnitId()
        val productStatus = Status("ACTIVE")
        val priceDetails = CatalogItemPrice(
            sellingPrice = RupeeUtil.rupeesToPaise(contentState?.priceAndTaxesData?.sellingPrice ?: ""),
            price = RupeeUtil.rupeesToPaise(contentState?.priceAndTaxesData?.mrp ?: "")
        )
        val catalogProduct =
            CreateCatalogProduct(
                price = priceDetails,
                status = productStatus,
                maxQuantity = contentState?.otherDetailsData?.moq,
                taxDetails = contentState?.otherDetailsData?.hsn
            )
        val inwardData = InwardBatch(
            sellingPrice = contentState?.priceAndTaxesData?.sellingPrice?.let { RupeeUtil.rupeesToPaise(it) },
            mrp = contentState?.priceAndTaxesData?.mrp?.let { RupeeUtil.rupeesToPaise(it) },
            quantity = contentState?.stockDetailsData?.stockCount?.let { RupeeUtil.parseRupees(it) },
            batchNumber = contentState?.stockDetailsData?.batchNo?.ifEmpty { null },
            barcode = contentState?.stockDetailsData?.barcode?.ifEmpty { null },
            vendorDetails = VendorDetails(
                vendorName = contentState?.stockDetailsData?.vendorDetails?.ifEmpty { null },
                gstin = contentState?.stockDetailsData?.gstIn?.ifEmpty { null }
            ),
            invoiceNumber = contentState?.stockDetailsData?.invoiceNo?.ifEmpty { null },
            images = secondaryImageUploads.images.value
                .filter { it.uploadResultStatus == ImageUploadResultStatus.UPLOADED }
                .mapIndexed { index, item ->
                    ProductDetailsFormImageState.ImageStateMapper.toImage(item, index == 0)
                },
            purchasePrice = contentState?.stockDetailsData?.purchasePrice?.takeIf { it.isNotEmpty() }
                ?.let { RupeeUtil.rupeesToPaise(it) }
        )

        return CreateCatalogPayload(
            serviceProviderListingId = ffcListingId,
            serviceProviderUnitId = ffcUnitId,
            unitId = instrument,
            product = catalogProduct,
            providerItemId = contentState?.otherDetailsData?.sellerCode.takeIf { !it.isNullOrEmpty() },
            inwardBatch = inwardData
        )
    }

    private suspend fun getOfferDetailsIfApplicable(data: CatalogItemRenderData) {
        // The offer flag is read with a default of true, so offers are on when no value is stored.
        val isDiscountOfferEnabled = chimeraDataStore.readValueOrDefault(
            true,
            CatalogChimeraPreferenceStore.productDiscountOfferInPDPEnabled
        )

        val listingId = data.listingId
        offerCreationAllowedState.value = isDiscountOfferEnabled && !listingId.isNullOrEmpty()
        // Items without a listing id cannot get offers, so the offers manager is set straight to
        // NotApplicableState instead of fetching.
        if (isDiscountOfferEnabled && !listingId.isNullOrEmpty()) {
            productOffersManager.fetchAllProductOffers(data.unitId)
        } else {
            productOffersManager.uiState.value = ProductOffersState.NotApplicableState
        }
    }

    private suspend fun getProductDetailsRequest(
        itemIds: List<String>,
        skipVariantInfo: Boolean
    ): ProductDetailsRequest {
        // Scopes the request to the current fulfilment centre's unit, listing and location, with
        // the given item ids and the skipVariantInfo flag.
        val unitId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().unitId
        val listingId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().listingId
        val location = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().address.location
        return ProductDetailsRequest(
            ProductDetailsRequestContext(
                ServiceProviderId(unitId, listingId),
                itemIds,
                null,
                skipVariantInfo
            ),
            true,
            false,
            Location(location.latitude, location.longitude),
            PageInfo(20, "FORWARD", "")
        )
    }

    /**
     * displayMeasurement is split on spaces: "500 g" gives baseQuantity "500" and
     * unitOfMeasurement "g", while "1 kg pack" drops "pack". A null or one-word value leaves the
     * missing parts as empty strings.
     */
    private fun buildCatalogDetails(data: CatalogItemRenderData) = CatalogOtherDetailsData(
        sellerCode = data.sellerCode ?: "",
        hsn = data.taxDetails,
        moq = data.maxOrderQuantity,
        productName = data.name,
        baseQuantity = data.displayMeasurement?.split(
            " "
        )?.getOrNull(0) ?: "",
        unitOfMeasurement = data.displayMeasurement?.split(
            " "
        )?.getOrNull(1) ?: "",
        brand = data.brandName ?: "",
        displayDrugComposition = data.displayDrugComposition,
        drugBrandMarketer = data.drugBrandMarketer,
        productDescription = data.description ?: "",
        productMaterial = data.material,
        productColorInfo = data.colorInfo
    )

    /**
     * Sends the new count, not the amount to remove. For example, if the selected batch holds 10
     * and the user enters 7 to remove, alterationCount is 3. With no batch selected, the entered count is
     * sent as is, with an empty batch id, zero prices and an old quantity of 0.0.
     */
    private suspend fun updateCurrentSellableBatch(
        listingId: String,
        unitId: String,
        updatedStockCount: String,
        editReason: String
    ) {
        var alterationCount = RupeeUtil.parseRupees(updatedStockCount)
        var currentQuantity: Double? = null
        var oldSellableBatchId: String? = null
        var oldListingPrice: Int? = null
        var oldSellingPrice: Int? = null
        val state = _uiState.value
        if (state is PDPV2UiState.Success) {
            val selectedBatch = state.catalogStockAlterationData?.selectedBatch
            currentQuantity = selectedBatch?.quantity
            if (currentQuantity != null) {
                alterationCount = currentQuantity - alterationCount
            }
            oldSellableBatchId = selectedBatch?.sellableBatchId
            oldListingPrice = selectedBatch?.price
            oldSellingPrice = selectedBatch?.sellingPrice
        }
        val request = CatalogUpdateSellableBatchRequest(
            oldSellableBatchId ?: "",
            listingId,
            unitId,
            oldListingPrice ?: 0,
            oldSellingPrice ?: 0,
            alterationCount,
            currentQuantity ?: 0.0,
            editReason,
            "STOCK_ALTER"
        )
        val response = pdpRepository.updateSellableBatch(request)
        // On success, the item is re-tracked and reloaded with its variant tree kept, then a toast
        // confirms. On Error, the server message or a fallback is shown. Any other result only
        // resets the alteration.
        if (response is ApiResult.Success) {
            analytics.pdpAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.PDP_STOCK_ALTERATION_SAVE_CHANGES_SUCCESS,
                AnalyticsEventFactory.create(
                    QuantityAdjustmentAnalytics(
                        CatalogScreen.PDP_V2_SCREEN.screenName,
                        getSource(),
                        getUnitId(),
                        getListingId(),
                        request.sellableBatchId,
                        request.oldQuantity.toString(),
                        (request.oldQuantity - RupeeUtil.parseRupees(updatedStockCount)).toString(),
                        updatedStockCount,
                        editReason
                    )
                )
            )
            refreshItemInLocalInventory()
            refreshProductDetails(true)
            toastManager.publish(ToastData("Request submitted. Please check in some time."))
        } else if (response is ApiResult.Error) {
            analytics.pdpAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.PDP_STOCK_ALTERATION_SAVE_CHANGES_FAILED,
                AnalyticsEventFactory.create(
                    StockAdjustmentAnalytics(
                        CatalogScreen.PDP_V2_SCREEN.screenName,
                        getSource(),
                        getUnitId(),
                        getListingId(),
                        request.sellableBatchId,
                        response.error ?: "Something went wrong, please try again.",
                        request.oldQuantity.toString(),
                        (request.oldQuantity - RupeeUtil.parseRupees(updatedStockCount)).toString(),
                        updatedStockCount,
                        editReason
                    )
                )
            )
            toastManager.publish(
                ToastData(response.error ?: "Something went wrong, please try again.", 1)
            )
        }
        // Runs for every outcome, so the alteration view returns to batch selection even after a
        // failure.
        resetStockAlteration()
    }

    /**
     * Only changes a Success state; any other state ignores the flag.
     */
    fun setSaveInProgressFlag(to: Boolean) {
        val state = _uiState.value
        if (state is PDPV2UiState.Success) {
            _uiState.value = state.copy(submitButtonIsInProgress = to)
        }
    }

    /**
     * With a selected batch holding 10.0 and 7 entered, alteredCount is "3.0". With no batch,
     * alteredCount is the parsed entry and the current quantity is logged as the text null. The
     * click event is sent before the update request is launched.
     */
    fun alterStock(updatedStockCount: String, editReason: String) {
        var currentQuantity: Double? = null
        var sellableBatchId: String? = null
        val state = _uiState.value
        if (state is PDPV2UiState.Success) {
            currentQuantity = state.catalogStockAlterationData?.selectedBatch?.quantity
            sellableBatchId = state.catalogStockAlterationData?.selectedBatch?.sellableBatchId
        }
        val alteredCount = currentQuantity?.let {
            (it - RupeeUtil.parseRupees(updatedStockCount)).toString()
        } ?: RupeeUtil.parseRupees(updatedStockCount).toString()
        analytics.pdpAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_STOCK_ALTERATION_SAVE_CHANGES_CLICKED,
            AnalyticsEventFactory.create(
                QuantityAdjustmentReasonAnalytics(
                    CatalogScreen.PDP_V2_SCREEN.screenName,
                    getSource(),
                    getUnitId(),
                    getListingId(),
                    sellableBatchId ?: "",
                    currentQuantity.toString(),
                    alteredCount,
                    updatedStockCount,
                    editReason
                )
            )
        )
        viewModelScope.launch {
            updateCurrentSellableBatch(
                getListingId(),
                getUnitId(),
                updatedStockCount,
                editReason
            )
        }
    }

    /**
     * For example, MRP 100, SP 90, purchase price 80 and stock "5" enable submit if the seller
     * code rule holds. SP 120, or a purchase price of 120, disables it. An empty stock field
     * always disables it.
     */
    fun updateSubmitEnabled() {
        val state = _uiState.value as? PDPV2UiState.Success
        state?.let {
            // Validate MRP and SP
            val mrp =
                RupeeUtil.parseRupees(
                    state.priceAndTaxesData.mrp
                )
            val sellingPrice =
                RupeeUtil.parseRupees(
                    state.priceAndTaxesData.sellingPrice
                )
            val stockCount =
                RupeeUtil.parseRupees(
                    state.stockDetailsData.stockCount
                )

            // When a seller code is mandatory, it must be present and must have passed the check.
            // When it is optional, an empty code is accepted, but a typed code must still pass the
            // check.
            val isSellerCodeValid =
                if (_sellerCodeMandatoryState.value) {
                    state.otherDetailsData.sellerCode.isNotEmpty() && _actionState.value is Action2.Success
                } else {
                    state.otherDetailsData.sellerCode.isEmpty() || _actionState.value is Action2.Success
                }
            val purchasePrice =
                RupeeUtil.parseRupees(
                    state.stockDetailsData.purchasePrice
                )
            submitEnabledState.value =
                mrp > 0.0 && sellingPrice > 0.0 && mrp >= sellingPrice && state.stockDetailsData.stockCount.isNotEmpty() && stockCount >= 0.0 && isSellerCodeValid && mrp >= purchasePrice
        }
    }

    /**
     * The return inside the inline update lambda leaves validatePurchasePrice itself, so a
     * non-Success state is never written.
     */
    fun validatePurchasePrice() {
        _uiState.update { currentState ->
            val uiState = currentState as? PDPV2UiState.Success ?: return
            val mrp = RupeeUtil.parseRupees(
                uiState.priceAndTaxesData.mrp
            )
            val purchasePrice = RupeeUtil.parseRupees(
                uiState.stockDetailsData.purchasePrice
            )
            // Flags an error only when both values are positive and MRP is below the purchase
            // price. MRP 50 with a purchase price of 60 is flagged, while MRP 0 with any purchase
            // price is not.
            val isMRPValid =
                if (mrp <= 0.0 || purchasePrice <= 0.0) {
                    true
                } else {
                    !(mrp < purchasePrice)
                }
            uiState.copy(
                stockDetailsData = uiState.stockDetailsData.copy(
                    hasErrorInPurchasePrice = !isMRPValid
                )
            )
        }
    }

    /**
     * Puts the view model back to its first-load state so the same instance can show another item.
     * The variant manager's tree and selection and the offer state are cleared too, so nothing of
     * the previous item carries over.
     */
    fun resetState() {
        isFirstLoad = true
        _uiState.value = PDPV2UiState.Loading

        submitEnabledState.value = false
        hsnListUiState = HsnListState.Empty
        hsnSearchQuery.value = ""
        sellerCodeState.value = ""
        selectedVariant = null
        saveInProgressState.value = false
        sellerCodeUniquenessState.value = false
        this.setScreenState(
            ImagePickerScreenView.DEFAULT_SCREEN
        )
        visibleState.value = PDPV2VisibleState.DEFAULT
        variantManager.variantInfo = null
        variantManager.variantChildren = null
        variantManager.selection = null
        variantManager.selectedAttributes.clear()
        variantManager.selectedUnitId = null
        variantManager.state.value = null
        productOffersManager.uiState.value = ProductOffersState.NotApplicableState
        resetImageUploads()
    }

    /**
     * Keeps the batch list but drops the selection and goes back to SELECT_BATCH. A null
     * alteration data stays null, and a non-Success state is left untouched.
     */
    fun resetStockAlteration() {
        _uiState.update { currentState ->
            val uiState = currentState as? PDPV2UiState.Success ?: return
            uiState.copy(
                catalogStockAlterationData = uiState.catalogStockAlterationData?.copy(
                    viewType = CatalogStockAlterationViewType.SELECT_BATCH,
                    selectedBatch = null
                )
            )
        }
    }

    fun getContextData(): PDPV2ContextData? = contextData.value

    /**
     * A chosen variant's listing id wins over the context one; the result is "" when neither is
     * set.
     */
    fun getListingId(): String {
        return selectedVariant?.listingId ?: getContextData()?.listingId ?: ""
    }

    /**
     * Returns an empty string when no item is loaded.
     */
    fun getItemRenderDataJson(): String {
        val data = _uiState.value as? PDPV2UiState.Success
        return data?.let {
            json.encodeToString(
                CatalogItemRenderData.serializer(),
                it.productDetails
            )
        } ?: ""
    }

    /**
     * Runs on the IO scope. An Error result shows UNABLE_TO_FETCH_DATA, and any other non-Success
     * result leaves the state as it was. An exception while mapping shows FETCHED_DATA_IS_INVALID
     * and is reported.
     */
    fun getProductDetailsForBrowse(
        unitId: String,
        skipVariantInfo: Boolean
    ) {
        taskManager.ioScope().launch {
            val response = pdpRepository.getProductDetails(
                getProductDetailsRequest(
                    itemIds = listOf(unitId),
                    skipVariantInfo = skipVariantInfo
                )
            )

            if (response !is ApiResult.Success) {
                if (response is ApiResult.Error) {
                    _uiState.value = PDPV2UiState.Error(PDPBottomSheetUIStateErrorType.UNABLE_TO_FETCH_DATA)
                    analytics.listingAnalytics.trackPdpLoadingFailed(
                        CatalogScreen.PDP_V2_SCREEN.screenName,
                        getSource(),
                        unitId,
                        getListingId(),
                        "UNABLE_TO_FETCH_DATA"
                    )
                }
            } else {
                try {
                    val fetchedProductDetails = response.data as ProductDetailsResponse

                    // When listingDetails are present, the item is treated as EDIT_PRODUCT and its
                    // sellable batches are fetched with the listing's own ids. Otherwise it is
                    // built from unit details as ADD_PRODUCT.
                    val productDetails = if (fetchedProductDetails.listingDetails != null) {
                        CatalogItemMapper.fromListingDetails(fetchedProductDetails.listingDetails!!)
                    } else {
                        CatalogItemMapper.fromUnitDetails(fetchedProductDetails.unitDetails)
                    }

                    val currentContextData = getContextData()
                    val useCase = if (fetchedProductDetails.listingDetails != null) {
                        val listingId = fetchedProductDetails.listingDetails?.listingId ?: ""
                        val fetchedUnitId = fetchedProductDetails.listingDetails?.unitId ?: ""
                        fetchSellableBatches(fetchedUnitId, listingId)
                        analytics.pdpAnalytics.analyticsManager.track(
                            PincodeBusinessAnalyticsCategory.CATALOG,
                            PincodeBusinessAnalyticsEvent.PDP_ITEM_DETAILS_PAGE_OPENED,
                            AnalyticsEventFactory.create(
                                ProductUnitAnalyticsInfo2(
                                    CatalogScreen.PDP_V2_SCREEN.screenName,
                                    getSource(),
                                    productDetails.unitId,
                                    productDetails.listingId
                                )
                            )
                        )
                        CatalogManagementUseCase.EDIT_PRODUCT
                    } else {
                        analytics.pdpAnalytics.analyticsManager.track(
                            PincodeBusinessAnalyticsCategory.CATALOG,
                            PincodeBusinessAnalyticsEvent.PDP_ADD_ITEM_PAGE_OPENED,
                            AnalyticsEventFactory.create(
                                ProductUnitAnalyticsInfo2(
                                    CatalogScreen.PDP_V2_SCREEN.screenName,
                                    getSource(),
                                    productDetails.unitId,
                                    productDetails.listingId
                                )
                            )
                        )
                        CatalogManagementUseCase.ADD_PRODUCT
                    }

                    val barcodeContextData = getContextData()
                    // The context barcode is kept only when the loaded unit is the one the screen
                    // opened with and it is not in the seller catalog. Loading a variant or a
                    // listed item therefore starts with an empty barcode.
                    val barcode =
                        if (productDetails.unitId != barcodeContextData?.unitId || productDetails.isInSellerCatalog) {
                            ""
                        } else {
                            barcodeContextData?.barcode ?: ""
                        }
                    val stockDetailsData = CatalogStockDetailsData(
                        barcode = barcode,
                        isVendorListEmpty = vendorDetailsState.value.isEmpty()
                    )
                    val otherDetailsData = buildCatalogDetails(productDetails)
                    // Zero prices leave the fields empty instead of showing 0.
                    val mrp = if (productDetails.mrp > 0) CurrencyFormat.formatPaise(productDetails.mrp, false, false) else null
                    val sellingPrice = if (productDetails.sellingPrice > 0) {
                        CurrencyFormat.formatPaise(productDetails.sellingPrice, false, false)
                    } else {
                        null
                    }
                    val priceAndTaxesData = CatalogPriceAndTaxesData(
                        mrp = mrp ?: "",
                        sellingPrice = sellingPrice ?: ""
                    )
                    // Starts with the stock list in Loading, which fetchAllSellableBatches
                    // replaces for EDIT_PRODUCT. Nothing here replaces it for ADD_PRODUCT.
                    _uiState.value = PDPV2UiState.Success(
                        priceAndTaxesData,
                        stockDetailsData,
                        otherDetailsData,
                        ActionState.Loading,
                        null,
                        false,
                        productDetails,
                        currentContextData,
                        useCase,
                        null,
                        null,
                        0
                    )

                    // A browse load keeps the existing variant tree and only updates its listing
                    // ids. A full load applies the whole response through
                    // variantManager.applyResponse.
                    if (!skipVariantInfo) {
                        variantManager.applyResponse(fetchedProductDetails, DispatchCallback(this@PDPV2ViewModel, 0))
                    } else {
                        variantManager.updateListingIds(fetchedProductDetails)
                    }

                    // Fetch super category data
                    readSuperCategoryData()

                    getOfferDetailsIfApplicable(productDetails)
                } catch (e: Exception) {
                    _uiState.value = PDPV2UiState.Error(PDPBottomSheetUIStateErrorType.FETCHED_DATA_IS_INVALID)
                    remoteLogger.reportException(e)
                    analytics.listingAnalytics.trackPdpLoadingFailed(
                        CatalogScreen.PDP_V2_SCREEN.screenName,
                        getSource(),
                        unitId,
                        getListingId(),
                        "FETCHED_DATA_IS_INVALID"
                    )
                }
            }

            // Runs after the success, error and exception paths alike.
            loadingState.value = false
        }
    }

    /**
     * This member shares its name with the imported top-level function. The import alias
     * collectSuperCategoryData lets the body call that function instead of recursing into this
     * method.
     */
    private fun readSuperCategoryData() {
        taskManager.ioScope().launch {
            collectSuperCategoryData()
        }
    }

    fun getSource(): String = sourceState.value

    /**
     * A chosen variant's unit id wins over the context one; the result is "" when neither is set.
     */
    fun getUnitId(): String =
        selectedVariant?.unitId ?: getContextData()?.unitId ?: ""

    /**
     * Tracks the loaded item's id and does nothing before an item loads.
     */
    fun refreshItemInLocalInventory() {
        (_uiState.value as? PDPV2UiState.Success)?.let {
            updateItemAction.startTracking(it.productDetails.id)
        }
    }

    /**
     * An empty name is ignored. A vendor already saved under the same name is selected instead of
     * being inserted again. A new row is inserted with id 0L and read back by the returned id
     * before it is selected.
     */
    fun onAddVendorClicked(vendorName: String) {
        if (vendorName.isNotEmpty()) {
            taskManager.ioScope().launch {
                val listingId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.listingId
                if (listingId.isNullOrEmpty()) return@launch
                val existing = vendorDetailsDao.getVendorDetails(listingId, vendorName)
                if (existing.isNotEmpty()) {
                    onVendorSelected(existing.first())
                    return@launch
                }
                val id = vendorDetailsDao.insertVendorDetails(
                    CatalogVendorDetailsEntity(
                        0L,
                        listingId,
                        vendorName,
                        null,
                        ServerTime.getCurrentServerTime()
                    )
                )
                val entity = vendorDetailsDao.getVendorDetailsById(id)
                if (entity != null) {
                    onVendorSelected(entity)
                }
            }
        }
    }

    fun onStopSellingSubmitRequestClicked(isStopSelling: Boolean) {
        // The logged purpose and the request status follow the same rule: true sends INACTIVE and
        // false sends ACTIVE. The request carries the item's updatedAt as its version.
        val statusPurpose = if (!isStopSelling) "ACTIVE" else "INACTIVE"
        analytics.pdpAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_SELL_ITEM_ONLINE_CLICKED,
            AnalyticsEventFactory.create(
                AnalyticsPageStatusInfo(
                    CatalogScreen.PDP_V2_SCREEN.screenName,
                    getSource(),
                    getUnitId(),
                    getListingId(),
                    statusPurpose
                )
            )
        )
        // Captures the state at click time and runs the request on the IO scope. On any non-Error
        // result, the item reloads with its variant info fetched again.
        if (_uiState.value is PDPV2UiState.Success) {
            val content = _uiState.value as PDPV2UiState.Success
            taskManager.ioScope().launch {
                val response = repository.updateProduct(
                    listOf(
                        UpdateProductRequestItem(
                            listingId = content.productDetails.listingId.orEmpty(),
                            status = Status(if (isStopSelling) "INACTIVE" else "ACTIVE"),
                            unitId = content.productDetails.unitId,
                            version = content.productDetails.updatedAt
                        )
                    )
                )
                if (response is ApiResult.Error) {
                    toastManager.publish(
                        ToastData(response.error ?: "Something went wrong, please try again.", 1)
                    )
                } else {
                    refreshItemInLocalInventory()
                    refreshProductDetails(false)
                }
            }
        }
    }

    /**
     * Analytics are logged only when an item is loaded, but the save is launched either way.
     * Without a Success state, the payload is built from null fields.
     */
    fun onSubmitButtonClicked() {
        val content = _uiState.value as? PDPV2UiState.Success
        content?.let {
            analytics.pdpAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.PDP_SUBMIT_REQUEST_CTA_CLICKED,
                AnalyticsEventFactory.create(
                    ProductDetailsAnalytics(
                        CatalogScreen.PDP_V2_SCREEN.screenName,
                        getSource(),
                        getUnitId(),
                        RupeeUtil.rupeesToPaise(it.priceAndTaxesData.mrp),
                        RupeeUtil.rupeesToPaise(it.priceAndTaxesData.sellingPrice),
                        it.stockDetailsData.barcode,
                        it.stockDetailsData.stockCount,
                        RupeeUtil.rupeesToPaise(it.stockDetailsData.purchasePrice),
                        it.stockDetailsData.expiryDate.toString(),
                        it.stockDetailsData.batchNo,
                        it.stockDetailsData.vendorDetails,
                        it.stockDetailsData.gstIn,
                        it.stockDetailsData.invoiceNo,
                        it.otherDetailsData.sellerCode,
                        it.otherDetailsData.hsn?.hsn ?: "",
                        it.otherDetailsData.moq
                    )
                )
            )
        }

        taskManager.ioScope().launch {
            // The progress flag wraps only the createCatalog call, so the button shows progress
            // while the request is in flight.
            setSaveInProgressFlag(
                to = true
            )
            val requestPayload = getCreateCatalogPayload()
            val response = catalogRepository.createCatalog(requestPayload)
            setSaveInProgressFlag(
                to = false
            )

            if (response is ApiResult.Success) {
                analytics.pdpAnalytics.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.PDP_SUBMIT_REQUEST_SUCCESS,
                    AnalyticsEventFactory.create(
                        ProductUnitAnalyticsInfo2(
                            CatalogScreen.PDP_V2_SCREEN.screenName,
                            getSource(),
                            getUnitId(),
                            null
                        )
                    )
                )
                // refreshItemInLocalInventory and updateVendorDetailsDataStore read the Success
                // state, so they must run before cleanupOnApiResponse sets it back to Loading.
                refreshItemInLocalInventory()
                updateVendorDetailsDataStore()
                submitEnabledState.value = false
                hsnListUiState = HsnListState.Empty
                hsnSearchQuery.value = ""
                sellerCodeState.value = ""
                this@PDPV2ViewModel.setScreenState(
                    ImagePickerScreenView.DEFAULT_SCREEN
                )
                visibleState.value = PDPV2VisibleState.DEFAULT
                resetImageUploads()
                // resetState runs in a separate coroutine on the default scope, so the toast below
                // can appear before the reset happens.
                cleanupOnApiResponse()
                toastManager.publish(ToastData("Request submitted. Please check in some time."))
            } else if (response is ApiResult.Error) {
                val message = response.error ?: "Something went wrong, please try again."
                analytics.pdpAnalytics.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.PDP_SUBMIT_REQUEST_FAILED,
                    AnalyticsEventFactory.create(
                        ProductErrorAnalytics(
                            CatalogScreen.PDP_V2_SCREEN.screenName,
                            getSource(),
                            getUnitId(),
                            message
                        )
                    )
                )
                toastManager.publish(
                    ToastData(response.error ?: "Something went wrong, please try again.", 1)
                )
            }
        }
    }

    /**
     * Delegates to resetState, which repeats several of the resets already done in
     * onSubmitButtonClicked and also clears the item, variant and offer state.
     */
    private fun cleanupOnApiResponse() {
        taskManager.defaultScope().launch {
            resetState()
        }
    }

    /**
     * Keeps the current GSTIN when the chosen vendor has none saved, and returns without writing
     * when no item is loaded.
     */
    fun onVendorSelected(vendorDetails: CatalogVendorDetailsEntity) {
        _uiState.update { currentState ->
            val ui = currentState as? PDPV2UiState.Success ?: return
            val stockData = ui.stockDetailsData
            ui.copy(
                stockDetailsData = stockData.copy(
                    vendorDetails = vendorDetails.vendorName,
                    gstIn = vendorDetails.gstin ?: stockData.gstIn
                )
            )
        }
    }

    /**
     * Shows Loading first. Passing true keeps the variant tree, while false rebuilds it from the
     * response.
     */
    fun refreshProductDetails(isBrowseAction: Boolean) {
        _uiState.value = PDPV2UiState.Loading
        getProductDetailsForBrowse(
            unitId = getUnitId(),
            skipVariantInfo = isBrowseAction
        )
    }

    fun onBackPressed() {
        analytics.pdpAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_PAGE_CLOSED,
            AnalyticsEventFactory.create(
                ProductUnitAnalyticsInfo2(getScreenName(), getSource(), getUnitId(), getListingId())
            )
        )
    }

    fun setVisibleState(state: PDPV2VisibleState) {
        visibleState.value = state
    }

    fun onVariantUpdated(data: VariantSelectionData) {
        // The chosen child becomes selectedVariant and its details are loaded, keeping the tree.
        onSelectVariantData(data, variantManager) {
            selectedVariant = it
            refreshProductDetails(true)
        }
    }

    /**
     * Each price edit reruns both checks, so the purchase price error and the submit button follow
     * the new value. The return inside update skips everything when no item is loaded.
     */
    fun onPriceFieldChanged(field: PriceAndTaxesFields, value: String) {
        _uiState.update { currentState ->
            val ui = currentState as? PDPV2UiState.Success ?: return
            ui.copy(
                priceAndTaxesData = when (field) {
                    PriceAndTaxesFields.MRP -> ui.priceAndTaxesData.copy(mrp = value)
                    PriceAndTaxesFields.SELLING_PRICE -> ui.priceAndTaxesData.copy(sellingPrice = value)
                }
            )
        }
        validatePurchasePrice()
        updateSubmitEnabled()
    }

    fun onStockDetailsFieldsChanged(field: StockDetailsFields, value: String) {
        // The barcode goes to the debounce flow before the state check, so it is logged even when
        // no item is loaded.
        if (field == StockDetailsFields.BARCODE) barcodeEntered.value = value
        _uiState.update { currentState ->
            val ui = currentState as? PDPV2UiState.Success ?: return
            val data = ui.stockDetailsData
            ui.copy(
                stockDetailsData = when (field) {
                    StockDetailsFields.STOCK_COUNT -> data.copy(stockCount = value)
                    StockDetailsFields.NET_AMOUNT -> data.copy(netAmount = value)
                    StockDetailsFields.BARCODE -> data.copy(barcode = value)
                    StockDetailsFields.VENDOR_DETAILS -> data.copy(vendorDetails = value)
                    StockDetailsFields.PURCHASE_PRICE -> data.copy(purchasePrice = value)
                    StockDetailsFields.INVOICE_NO -> data.copy(invoiceNo = value)
                    StockDetailsFields.BATCH_NO -> data.copy(batchNo = value)
                    StockDetailsFields.GSTIN -> data.copy(gstIn = value)
                    // A non-numeric expiry, including an empty field, is stored as null.
                    StockDetailsFields.EXPIRY_DATE -> data.copy(expiryDate = value.toLongOrNull())
                }
            )
        }
        validatePurchasePrice()
        updateSubmitEnabled()
    }

    /**
     * Logs the reason with the current ids and shows the same confirmation toast used for
     * submissions.
     */
    fun onReportSubmitted(reason: String, comment: String?) {
        analytics.pdpAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_REPORT_REQUEST_SUBMITTED,
            AnalyticsEventFactory.create(
                AnalyticsPageStatusInfo(getScreenName(), getSource(), getUnitId(), getListingId(), reason)
            )
        )
        toastManager.publish(ToastData("Request submitted. Please check in some time."))
    }

    /**
     * Both page hooks resolve to PDP_V2_SCREEN, the same screen that getScreenName reports.
     */
    override fun getPageAnalytics(): ScreenAnalytics = CatalogScreen.PDP_V2_SCREEN

    override fun getPageId(): String = getScreenName()

    fun getScreenName(): String = CatalogScreen.PDP_V2_SCREEN.screenName
}
