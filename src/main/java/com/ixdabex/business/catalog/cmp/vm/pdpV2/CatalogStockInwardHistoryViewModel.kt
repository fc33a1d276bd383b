/*
 * Backs a product page's stock inward history list and the form that edits one inward batch.
 * initialise decodes the product details passed as JSON, logs the page load and fetches the batch
 * list into inwardBatchListFlow, reporting progress in fetchActionFlow. Edits from the UI flow
 * through onStockDetailsChanged and updateVendorDetails into stockDetailsFlow, and each edit
 * recomputes the submit rule by comparing the form against selectedBatchFlow. updateBatch sends
 * only the fields that differ from the selected batch; on success it saves the vendor locally and
 * clears the list so the history loads again. Two init blocks start a debounced barcode analytics
 * collector, load the MRP nudge config, and collect the stored vendors for the current fulfilment
 * centre.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogAnalyticsTracker
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.InwardBatchAnalytics
import com.ixdabex.business.catalog.component.analytics.InwardBatchDetailAnalytics
import com.ixdabex.business.catalog.component.analytics.StockEntryAnalyticsInfo
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.chimera.CatalogProductActionMrpNudgeConfig
import com.ixdabex.business.catalog.cmp.model.network.VendorDetails
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogFetchInwardBatchListData
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogFetchInwardBatchListRequest
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogUpdateInwardBatchRequest
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogVendorDetailsRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.catalog.cmp.repository.CatalogBatchRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil.parseRupees
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil.rupeesToPaise
import com.ixdabex.business.network.servertime.ServerTime
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.CatalogVendorDetailsDao
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Image picking and uploads come from BaseImagePickerViewModel, which receives the tracker, task
 * manager, toaster and both upload managers here; resetState calls its resetImageUploads.
 */
class CatalogStockInwardHistoryViewModel(
    analyticsContract: AnalyticsContract,
    deviceIntentHandler: DeviceIntentHandler,
    private val itemUpdateLogRegistry: ItemUpdateLogRegistry,
    val analyticsTracker: CatalogAnalytics,
    private val nudgeConfigStore: CatalogChimeraPreferenceStore,
    private val inwardRepository: CatalogBatchRepository,
    categoryTreeRepository: CategoryTreeRepository,
    imageUploadManager: CatalogImageUploadManager,
    secondaryImageUploadManager: CatalogImageUploadManager,
    private val toastManager: ToastNotifier,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val taskManager: TaskManager,
    private val vendorDetailsDao: CatalogVendorDetailsDao,
    internal val json: Json,
) : BaseImagePickerViewModel(
    imagePickerAnalytics = analyticsTracker,
    imagePickerTaskManager = taskManager,
    toaster = toastManager,
    appContract = deviceIntentHandler,
    primaryImageUploads = imageUploadManager,
    secondaryImageUploads = secondaryImageUploadManager,
    repository = categoryTreeRepository,
    analyticsContract = analyticsContract,
    json = json,
) {
    @JvmField var initialised = false
    var isPageLoaded = false
    /**
     * Picks between the history screen and the edit screen for page id and analytics; set by
     * onSelectionChange and cleared by resetState.
     */
    private var isEditMode: Boolean = false
    /**
     * Set only by initialise from the decoded JSON. The barcode collector, updateBatch and the
     * analytics in updateInwardBatch read it, so they need initialise to have run first or the
     * lateinit access throws.
     */
    lateinit var productDetails: CatalogItemRenderData

    /**
     * Read each time an event is built, so events sent after onSelectionChange(true) carry the
     * edit screen's name.
     */
    override fun getPageId(): String =
            if (!isEditMode) CatalogScreen.PDP_STOCK_INWARD_HISTORY_SCREEN.screenName
            else CatalogScreen.PDP_STOCK_INWARD_EDIT_SCREEN.screenName
    override fun getPageAnalytics(): ScreenAnalytics =
            if (!isEditMode) CatalogScreen.PDP_STOCK_INWARD_HISTORY_SCREEN
            else CatalogScreen.PDP_STOCK_INWARD_EDIT_SCREEN

    /**
     * Written by fetchInwardHistory on success and emptied by clearHistory; inwardBatchList below
     * is its read-only view.
     */
    @JvmField val inwardBatchListFlow = MutableStateFlow<List<CatalogFetchInwardBatchListData>>(emptyList())
    val inwardBatchList = inwardBatchListFlow.asStateFlow()

    /**
     * Starts Cancelled, becomes Idle when initialise launches a fetch, then Success or Failure
     * from the response; a result that is neither Success nor Error leaves it Idle.
     */
    private val fetchActionFlow = MutableStateFlow<Action2>(Action2.Cancelled)
    val fetchAction = fetchActionFlow.asStateFlow()
    /**
     * Set to Idle by updateBatch before the request, then to Success or Failure by
     * updateInwardBatch.
     */
    internal val updateActionFlow = MutableStateFlow<Action2>(Action2.Cancelled)
    val updateAction = updateActionFlow.asStateFlow()

    /**
     * Driven by onToggle and set back to Cancelled by resetState.
     */
    internal val initialActionFlow = MutableStateFlow<Action2>(Action2.Cancelled)
    val initialAction = initialActionFlow.asStateFlow()

    /**
     * The batch being edited, or null. updateInwardBatch takes ids, fallback values and images
     * from it, and updateSubmitEnabled compares the form against it; with null every comparison
     * counts as changed and the request carries empty batch ids.
     */
    val selectedBatchFlow = MutableStateFlow<CatalogFetchInwardBatchListData?>(null)
    internal val searchTextFlow = MutableStateFlow("")
    val searchText = searchTextFlow.asStateFlow()

    /**
     * Only the mrp text is read here; it is typed rupees, converted with rupeesToPaise when
     * compared or sent.
     */
    internal val priceAndTaxesFlow = MutableStateFlow(CatalogPriceAndTaxesData())
    val priceAndTaxes = priceAndTaxesFlow.asStateFlow()

    /**
     * Form state as typed strings plus expiry, the purchase-price error flag and
     * isVendorListEmpty. Every writer copies the current value, so a write from one path keeps the
     * fields set by another.
     */
    internal val stockDetailsFlow = MutableStateFlow(CatalogStockDetailsData())
    val stockDetails = stockDetailsFlow.asStateFlow()

    /**
     * Recomputed only by updateSubmitEnabled and forced to false by resetState.
     */
    private val submitEnabledFlow = MutableStateFlow(false)
    val submitEnabled = submitEnabledFlow.asStateFlow()

    /**
     * Null until the first init block decodes the stored config; stays null when nothing is stored
     * or decoding throws.
     */
    internal val mrpNudgeConfigFlow = MutableStateFlow<CatalogProductActionMrpNudgeConfig?>(null)
    val mrpNudgeConfig = mrpNudgeConfigFlow.asStateFlow()

    /**
     * Mirrors each barcode edit so the debounced collector logs only the value the user settles
     * on.
     */
    private val barcodeInputFlow = MutableStateFlow("")
    /**
     * Set by initialise and sent as the source in every analytics event built here.
     */
    var sourceScreen: String = ""

    init {
        viewModelScope.launch {
            // Barcode logging never completes, so it runs beside the config load
            launch {
                // debounce(1000) passes a value on only after one second with no newer one, e.g.
                // typing 1, 12, 123 quickly logs just 123; collectLatest drops work for an older
                // value when a newer one arrives.
                barcodeInputFlow.debounce(1000).collectLatest {
                    // Clearing the field produces an empty value, which is not logged.
                    if(it.isNotEmpty()) {
                        analyticsTracker.actionAnalytics.trackScanBarcodeEntered(
                            pageId = getPageId(),
                            source = sourceScreen,
                            productUnitId = productDetails.unitId,
                            productListingId = productDetails.listingId,
                            barcode = it
                        )
                    }
                }
            }
            // Initialize MRP Nudge Config
            try {
                // readValue gives an untyped value; a non-null one is cast to String and decoded
                // as JSON. A failed cast or decode lands in the catch below and leaves the config
                // null.
                val rawValue = nudgeConfigStore.readValue(CatalogChimeraPreferenceStore.catalogProductActionMrpNudgeConfig)
                if (rawValue != null) {
                    val config = json.decodeFromString<CatalogProductActionMrpNudgeConfig>(rawValue as String)
                    mrpNudgeConfigFlow.value = config
                }
            } catch (e: Exception) {
                mrpNudgeConfigFlow.value = null
            }
        }
    }

    /**
     * Latest vendors stored for the current fulfilment centre, fed by initialiseVendorDetailsList;
     * onOptionSelected looks names up here and resetState reads whether it is empty.
     */
    internal val vendorListFlow = MutableStateFlow<List<CatalogVendorDetailsEntity>>(emptyList())

    /**
     * Stays Empty until the first non-empty vendor list arrives, then holds radio options built
     * from that list; later emissions do not rebuild it.
     */
    internal val vendorSelectionFlow = MutableStateFlow<OptionListState>(OptionListState.Empty)
    val vendorSelection = vendorSelectionFlow.asStateFlow()

    init {
        // The vendor list is observed on viewModelScope, so collection ends when the ViewModel is cleared.
        viewModelScope.launch {
            initialiseVendorDetailsList()
        }
    }

    /**
     * On success the response's list replaces inwardBatchListFlow wholesale; on error the list
     * keeps its previous content and a toast shows the server message or a fallback text.
     */
    private suspend fun fetchInwardHistory(
        listingId: String, unitId: String, sellableBatchId: String
    ) {
        val request = CatalogFetchInwardBatchListRequest(
            unitId = unitId, listingId = listingId, sellableBatchId = sellableBatchId, size = 2000
        )
        when (val response = inwardRepository.fetchInwardBatchList(request)) {
            is ApiResult.Success -> {
                fetchActionFlow.value = Action2.Success()
                val batchList = response.data.response.inwardBatchResponses
                inwardBatchListFlow.value = batchList
            }

            is ApiResult.Error -> {
                fetchActionFlow.value = Action2.Failure()
                toastManager.publish(
                    ToastData(
                        message = response.error ?: "Something went wrong, please try again.",
                        type = 1,
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Builds a partial update: each field is sent only when the form has a value that differs from
     * the selected batch, otherwise null. MRP and quantity instead fall back to the batch's own
     * values when their form field is empty. The result is reported through analytics,
     * updateActionFlow and a toast.
     */
    private suspend fun updateInwardBatch(
        listingId: String, unitId: String
    ) {
        // An empty MRP field resends the batch's stored mrp rather than null, so MRP goes out even
        // when the user did not touch it.
        val mrpValue = if (priceAndTaxesFlow.value.mrp.isNotEmpty()) {
            rupeesToPaise(priceAndTaxesFlow.value.mrp)
        } else {
            selectedBatchFlow.value?.mrp // keep existing
        }

        // Stock count is read with parseRupees, the same parser used for amounts; an empty field
        // resends the batch's inwardQuantity.
        val quantityValue = if (stockDetailsFlow.value.stockCount.isNotEmpty()) {
            parseRupees(stockDetailsFlow.value.stockCount)
        } else {
            selectedBatchFlow.value?.inwardQuantity
        }

        // Sent only when non-empty and different from the batch's vendor, e.g. form "A" against
        // batch "A" sends null, form "B" sends "B".
        val vendorName =
            if (stockDetailsFlow.value.vendorDetails.isNotEmpty() && stockDetailsFlow.value.vendorDetails != selectedBatchFlow.value?.vendorDetails?.vendorName) stockDetailsFlow.value.vendorDetails
            else null

        val gstIn =
            if (stockDetailsFlow.value.gstIn.isNotEmpty() && stockDetailsFlow.value.gstIn != selectedBatchFlow.value?.vendorDetails?.gstin) stockDetailsFlow.value.gstIn
            else null

        // Compared by value, so an unchanged date sends null; a null expiry in the form also sends
        // null.
        val expiry =
            if (stockDetailsFlow.value.expiryDate != null && stockDetailsFlow.value.expiryDate != selectedBatchFlow.value?.expiry) {
                stockDetailsFlow.value.expiryDate
            } else null

        // Barcode, invoice number and batch number below follow the same rule: non-empty and
        // different from the batch, else null.
        val barcode =
            if (stockDetailsFlow.value.barcode.isNotEmpty() && stockDetailsFlow.value.barcode != selectedBatchFlow.value?.barcode) stockDetailsFlow.value.barcode
            else null

        val invoiceNumber =
            if (stockDetailsFlow.value.invoiceNo.isNotEmpty() && stockDetailsFlow.value.invoiceNo != selectedBatchFlow.value?.invoiceNumber) stockDetailsFlow.value.invoiceNo
            else null

        val batchNumber =
            if (stockDetailsFlow.value.batchNo.isNotEmpty() && stockDetailsFlow.value.batchNo != selectedBatchFlow.value?.batchNumber) stockDetailsFlow.value.batchNo
            else null

        // Compared in paise. With no selected batch any non-empty value is sent; with a batch it
        // is sent only when its paise value differs from the batch's purchasePrice. let runs on
        // the nullable batch itself, hence the null check inside.
        val purchasePrice =
            if (stockDetailsFlow.value.purchasePrice.isNotEmpty()) selectedBatchFlow.value.let {
                if (it == null) rupeesToPaise(stockDetailsFlow.value.purchasePrice)
                else if (rupeesToPaise(stockDetailsFlow.value.purchasePrice) != it.purchasePrice) rupeesToPaise(
                    stockDetailsFlow.value.purchasePrice
                )
                else null
            }
            else null

        // VendorDetails is built even when both its parts are null.
        val vd = VendorDetails(gstin = gstIn, vendorName = vendorName)
        // Images and on-hand quantity pass through unchanged from the selected batch; on-hand
        // quantity is sent as oldQuantity.
        val images = selectedBatchFlow.value?.imagesDetails
        val onHandQuantity = selectedBatchFlow.value?.onHandQuantity

        // Missing batch ids become empty strings rather than null.
        val request = CatalogUpdateInwardBatchRequest(
            inwardBatchId = selectedBatchFlow.value?.batchId ?: "",
            sellableBatchId = selectedBatchFlow.value?.sellableBatchId ?: "",
            listingId = listingId,
            unitId = unitId,
            mrp = mrpValue,
            barcode = barcode,
            invoiceNumber = invoiceNumber,
            quantity = quantityValue,
            oldQuantity = onHandQuantity,
            expiry = expiry,
            vendorDetails = vd,
            imagesDetails = images,
            purchasePrice = purchasePrice,
            batchNumber = batchNumber,
        )

        when (val result = inwardRepository.updateInwardBatch(request)) {
            is ApiResult.Success -> {
                // The success event logs the whole form as typed, not just the changed fields,
                // beside the batch's old MRP and quantity.
                analyticsTracker.actionAnalytics.tracker.track(
                    category = PincodeBusinessAnalyticsCategory.CATALOG, event = PincodeBusinessAnalyticsEvent.PDP_INWARD_DETAILS_SUBMIT_REQUEST_SUCCESS, properties = AnalyticsEventFactory.create(InwardBatchAnalytics(
                        pageId = getPageId(),
                        source = sourceScreen,
                        productUnitId = productDetails.unitId,
                        productListingId = productDetails.listingId,
                        sellableBatchId = selectedBatchFlow.value?.sellableBatchId,
                        inwardId = selectedBatchFlow.value?.batchId,
                        mrp = rupeesToPaise(priceAndTaxesFlow.value.mrp),
                        oldMrp = selectedBatchFlow.value?.mrp,
                        barcode = stockDetailsFlow.value.barcode,
                        quantityString = stockDetailsFlow.value.stockCount,
                        oldQuantity = selectedBatchFlow.value?.onHandQuantity?.toString(),
                        purchasePrice = rupeesToPaise(stockDetailsFlow.value.purchasePrice),
                        expiry = stockDetailsFlow.value.expiryDate.toString(),
                        batchNo = stockDetailsFlow.value.batchNo,
                        vendorName = stockDetailsFlow.value.vendorDetails,
                        gstIn = stockDetailsFlow.value.gstIn,
                        invoiceNumber = stockDetailsFlow.value.invoiceNo,

                    ))
                )

                // After success: register the product for update tracking, save the vendor
                // locally, then clear the list, and only then publish Success, so observers of
                // updateAction already find the list empty and initialised false.
                itemUpdateLogRegistry.startTracking(productDetails.id)
                updateVendorDetailsDataStore()
                clearHistory() // the list is stale now: the history screen loads it again when it shows
                updateActionFlow.value = Action2.Success()
                toastManager.publish(
                    ToastData(
                        message = "Request submitted. Please check in some time.",
                    )
                )
            }

            is ApiResult.Error -> {

                // Carries the same fields as the success event, wrapped in
                // InwardBatchDetailAnalytics instead of InwardBatchAnalytics.
                analyticsTracker.actionAnalytics.tracker.track(
                    category = PincodeBusinessAnalyticsCategory.CATALOG, event = PincodeBusinessAnalyticsEvent.PDP_INWARD_DETAILS_SUBMIT_REQUEST_FAILED, properties = AnalyticsEventFactory.create(InwardBatchDetailAnalytics(
                        pageId = getPageId(),
                        source = sourceScreen,
                        productUnitId = productDetails.unitId,
                        productListingId = productDetails.listingId,
                        sellableBatchId = selectedBatchFlow.value?.sellableBatchId,
                        inwardId = selectedBatchFlow.value?.batchId,
                        mrp = rupeesToPaise(priceAndTaxesFlow.value.mrp),
                        oldMrp = selectedBatchFlow.value?.mrp,
                        barcode = stockDetailsFlow.value.barcode,
                        quantityString = stockDetailsFlow.value.stockCount,
                        oldQuantity = selectedBatchFlow.value?.onHandQuantity?.toString(),
                        purchasePrice = rupeesToPaise(stockDetailsFlow.value.purchasePrice),
                        expiry = stockDetailsFlow.value.expiryDate.toString(),
                        batchNo = stockDetailsFlow.value.batchNo,
                        vendorName = stockDetailsFlow.value.vendorDetails,
                        gstIn = stockDetailsFlow.value.gstIn,
                        invoiceNumber = stockDetailsFlow.value.invoiceNo,

                        ))
                )

                // Nothing is cleared on failure: list, form and selected batch stay as they were.
                updateActionFlow.value = Action2.Failure()
                toastManager.publish(
                    ToastData(
                        message = result.error ?: "Something went wrong, please try again.",
                        type = 1,
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Applies one typed value to the matching field, then reruns the purchase-price check and the
     * submit rule on the updated state. A field without a branch leaves the state unchanged but
     * still reruns both checks.
     */
    fun onStockDetailsChanged(field: StockDetailsFields, value: String) {
        stockDetailsFlow.value = when (field) {
            StockDetailsFields.BARCODE -> {
                // Barcode edits also feed the debounced analytics collector.
                barcodeInputFlow.value = value
                stockDetailsFlow.value.copy(barcode = value)
            }

            StockDetailsFields.STOCK_COUNT -> stockDetailsFlow.value.copy(stockCount = value)
            StockDetailsFields.PURCHASE_PRICE -> stockDetailsFlow.value.copy(purchasePrice = value)
            StockDetailsFields.NET_AMOUNT -> stockDetailsFlow.value.copy(netAmount = value)
            StockDetailsFields.BATCH_NO -> stockDetailsFlow.value.copy(batchNo = value)
            StockDetailsFields.VENDOR_DETAILS -> stockDetailsFlow.value.copy(vendorDetails = value)
            StockDetailsFields.GSTIN -> stockDetailsFlow.value.copy(gstIn = value)
            StockDetailsFields.INVOICE_NO -> stockDetailsFlow.value.copy(invoiceNo = value)
            else -> stockDetailsFlow.value
        }
        // updatePurchaseFlag writes stockDetailsFlow again, so it must run after the assignment
        // above or that assignment would overwrite its flag.
        updatePurchaseFlag()
        updateSubmitEnabled()
    }


    /**
     * Copies a stored vendor into the form. A vendor without a GSTIN keeps whatever GSTIN is
     * already typed. Unlike onStockDetailsChanged it does not rerun the purchase-price check.
     */
    fun updateVendorDetails(vendorDetails: CatalogVendorDetailsEntity) {
        stockDetailsFlow.value = stockDetailsFlow.value.copy(
            vendorDetails = vendorDetails.vendorName,
            gstIn = vendorDetails.gstin ?: stockDetailsFlow.value.gstIn,
        )
        updateSubmitEnabled()
    }

    fun onOptionSelected(selectedOption: String) {
        // Matches by vendor name and takes the first hit; an unknown name does nothing.
        vendorListFlow.value.firstOrNull { it.vendorName == selectedOption }?.let { updateVendorDetails(it) }
    }

    /**
     * Logs the submit click with the current form, then launches the update on viewModelScope,
     * setting updateActionFlow to Idle first. A missing listing id is sent as an empty string.
     */
    fun updateBatch() {
        analyticsTracker.actionAnalytics.tracker.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.PDP_INWARD_DETAILS_SUBMIT_REQUEST_CLICKED,
            properties = AnalyticsEventFactory.create(StockEntryAnalyticsInfo(
                pageId = getPageId(),
                source = sourceScreen,
                productUnitId = productDetails.unitId,
                productListingId = productDetails.listingId,
                sellableBatchId = selectedBatchFlow.value?.sellableBatchId,
                inwardId = selectedBatchFlow.value?.batchId,
                mrp = rupeesToPaise(priceAndTaxesFlow.value.mrp),
                oldMrp = selectedBatchFlow.value?.mrp,
                barcode = stockDetailsFlow.value.barcode,
                quantityString = stockDetailsFlow.value.stockCount,
                oldQuantity = selectedBatchFlow.value?.onHandQuantity?.toString(),
                purchasePrice = rupeesToPaise(stockDetailsFlow.value.purchasePrice),
                expiry = stockDetailsFlow.value.expiryDate.toString(),
                batchNo = stockDetailsFlow.value.batchNo,
                vendorName = stockDetailsFlow.value.vendorDetails,
                gstIn = stockDetailsFlow.value.gstIn,
                invoiceNumber = stockDetailsFlow.value.invoiceNo,
            ))
        )
        viewModelScope.launch {
            updateActionFlow.value = Action2.Idle
            updateInwardBatch(
                listingId = productDetails.listingId ?: "", unitId = productDetails.unitId
            )
        }
    }

    /**
     * Saves the form's vendor for the current fulfilment centre. A stored record with that name is
     * re-inserted as a copy with id 0, the form's GSTIN (null when empty) and a fresh server time;
     * otherwise a new record is inserted. An empty vendor name or missing listing id does nothing.
     */
    suspend fun updateVendorDetailsDataStore() {
        if (stockDetailsFlow.value.vendorDetails.isNotEmpty()) {
            val vendorName = stockDetailsFlow.value.vendorDetails
            val gstin = stockDetailsFlow.value.gstIn.ifEmpty { null }
            val listingId =
                fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.listingId
            if (listingId.isNullOrEmpty()) return
            // Looks up by listing id and vendor name; only the first match is used.
            val existingVendor = vendorDetailsDao.getVendorDetails(listingId, vendorName)
            if (existingVendor.isNotEmpty()) {
                vendorDetailsDao.insertVendorDetails(
                    existingVendor.first().copy(
                        gstin = gstin, id = 0, updatedAt = ServerTime.getCurrentServerTime()
                    ))
            } else {
                vendorDetailsDao.insertVendorDetails(
                    CatalogVendorDetailsEntity(
                        fcId = listingId,
                        vendorName = vendorName,
                        gstin = gstin,
                        updatedAt = ServerTime.getCurrentServerTime()
                    )
                )
            }
        }
    }

    /** A batch picked for editing switches pageId and pageAnalytics to the edit screen. */
    fun onSelectionChange(isSelected: Boolean) {
        isEditMode = isSelected
    }

    /** Idle while the selected batch loads into the form, Cancelled otherwise. */
    fun onToggle(loading: Boolean) {
        initialActionFlow.value = if (loading) Action2.Idle else Action2.Cancelled
    }

    /** Loads the history once the screen has its arguments; without product details nothing loads. */
    fun fetchStockInwardHistory(sellableBatchId: String?, source: String?, productDetailsJson: String?) {
        // A null sellable batch id or source becomes an empty string.
        if (productDetailsJson != null) initialise(sellableBatchId.orEmpty(), source.orEmpty(), productDetailsJson)
    }

    /** Sends this page's load event. */
    fun logEvent(analyticsInfo: com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder) = trackPageLoad(analyticsInfo)

    /** Empties the history and leaves the screen. */
    fun resetStockInwardHistory(navController: androidx.navigation.NavController?) {
        clearHistory()
        // With a null controller the history is still cleared but nothing is popped.
        navController?.popBackStack()
    }

    /** Empties the fetched inward history list; the next initialise call loads it again. */
    fun clearHistory() {
        inwardBatchListFlow.value = emptyList()
        initialised = false
    }

    /**
     * Returns the edit form to its empty state and leaves edit mode. isVendorListEmpty is carried
     * over from the current vendor list so the fresh form still knows whether vendors exist. The
     * inward list and initialised are left alone.
     */
    fun resetState() {
        priceAndTaxesFlow.value = CatalogPriceAndTaxesData()
        stockDetailsFlow.value = CatalogStockDetailsData(isVendorListEmpty = vendorListFlow.value.isEmpty())
        submitEnabledFlow.value = false
        selectedBatchFlow.value = null
        initialActionFlow.value = Action2.Cancelled
        isEditMode = false
        // Also clears image uploads held by the base class.
        resetImageUploads()
    }

    /**
     * Runs once until clearHistory resets the flag; later calls return at once, even with
     * different arguments.
     */
    fun initialise(
        sellableBatchId: String, source: String, productDetailsJson: String
    ) {
        if (initialised) {
            return
        }

        sourceScreen = source
        // Malformed JSON throws here, before initialised is set, so a failed call can be made
        // again.
        productDetails = json.decodeFromString(productDetailsJson)

        initialised = true

        // getPageId here reports the history screen unless onSelectionChange(true) was called
        // first.
        trackPageLoad(
            CatalogAnalyticsTracker.sellableBatchInfo(
                pageId = getPageId(),
                source = source,
                sellableBatchId = sellableBatchId,
                productListingId = productDetails.listingId ?: "",
                productUnitId = productDetails.unitId,
            )
        )

        // fetchActionFlow becomes Idle inside the coroutine, just before the request.
        viewModelScope.launch {
            fetchActionFlow.value = Action2.Idle
            fetchInwardHistory(
                listingId = productDetails.listingId ?: "",
                unitId = productDetails.unitId,
                sellableBatchId = sellableBatchId

            )
        }
    }

    /**
     * Adds a vendor typed by the user, or reuses a stored one with the same name for the current
     * fulfilment centre, and puts it in the form. Empty names are ignored. Runs on
     * taskManager.defaultScope() rather than viewModelScope.
     */
    fun onAddVendorClicked(vendorName: String) {
        if (vendorName.isNotEmpty()) {
            taskManager.defaultScope().launch {
                val listingId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.listingId
                if (listingId.isNullOrEmpty()) return@launch
                val existingVendor = vendorDetailsDao.getVendorDetails(listingId, vendorName)
                if (existingVendor.isNotEmpty()) {
                    updateVendorDetails(existingVendor.first())
                    return@launch
                }
                // The value returned by the insert is used as the row id and read back, so the
                // form gets the stored entity.
                val id = vendorDetailsDao.insertVendorDetails(
                    CatalogVendorDetailsEntity(
                        fcId = listingId,
                        vendorName = vendorName,
                        gstin = null,
                        updatedAt = ServerTime.getCurrentServerTime()
                    )
                )
                val vendor = vendorDetailsDao.getVendorDetailsById(id)
                // A null read-back leaves the form unchanged.
                if (vendor != null) updateVendorDetails(vendor)

            }
        }
    }

    /**
     * Enables submit when the MRP is positive, a stock count is given and not negative, the
     * purchase price does not exceed the MRP, and at least one field differs from the selected
     * batch. Batch strings default to "" and purchase price to 0, so an empty form field matches a
     * missing batch value.
     */
    fun updateSubmitEnabled() {
        val batch = selectedBatchFlow.value
        val mrpBatch = batch?.mrp
        val barcodeBatch = batch?.barcode ?: ""
        val quantityBatch = batch?.inwardQuantity
        val batchNoBatch = batch?.batchNumber ?: ""
        val gstinBatch = batch?.vendorDetails?.gstin ?: ""
        val invoiceNoBatch = batch?.invoiceNumber ?: ""
        val vendorBatch = batch?.vendorDetails?.vendorName ?: ""
        val purchasePriceBatch = batch?.purchasePrice ?: 0
        val expiryBatch = batch?.expiry

        val price = priceAndTaxesFlow.value
        // MRP in paise is narrowed with toInt() before comparison with the batch mrp.
        val mrpState = rupeesToPaise(price.mrp).toInt()

        val stock = stockDetailsFlow.value
        val purchasePriceState = rupeesToPaise(stock.purchasePrice)
        val quantityState = parseRupees(stock.stockCount)

        val isPriceAndTaxesFilled = price.mrp.isNotEmpty() && mrpState > 0
        val isStockDetailsFilled = stock.stockCount.isNotEmpty() && quantityState >= 0
        // E.g. MRP "100" with purchase price "120" disables submit, while "100" with "100" passes,
        // since equal is allowed.
        val isPurchasePriceFilled = purchasePriceState <= mrpState
        // With no batch, or a batch without MRP, mrpBatch is null and the form always counts as
        // changed. Otherwise one differing field is enough, so retyping the batch's exact values
        // leaves submit disabled.
        val isDataChanged =
            (mrpBatch == null || mrpBatch != mrpState || quantityBatch != quantityState || purchasePriceState != purchasePriceBatch || stock.barcode != barcodeBatch || stock.batchNo != batchNoBatch || stock.gstIn != gstinBatch || stock.invoiceNo != invoiceNoBatch || stock.vendorDetails != vendorBatch || stock.expiryDate != expiryBatch)
        submitEnabledFlow.value =
            isPriceAndTaxesFilled && isStockDetailsFilled && isPurchasePriceFilled && isDataChanged
    }

    /**
     * Compares parsed rupee amounts rather than paise, e.g. MRP 100 with purchase 120 sets the
     * flag, while 100 with 100 clears it.
     */
    fun updatePurchaseFlag() {
        val mrpVal = parseRupees(priceAndTaxesFlow.value.mrp)
        val purchaseVal = parseRupees(stockDetailsFlow.value.purchasePrice)
        // If either is empty or zero, set false
        if (mrpVal <= 0.0 || purchaseVal <= 0.0) {
            stockDetailsFlow.value = stockDetailsFlow.value.copy(hasErrorInPurchasePrice = false)
            return
        }
        // Only flag when purchasePrice is > mrp
        if (mrpVal < purchaseVal) {
            stockDetailsFlow.value = stockDetailsFlow.value.copy(hasErrorInPurchasePrice = true)
        } else {
            stockDetailsFlow.value = stockDetailsFlow.value.copy(hasErrorInPurchasePrice = false)
        }
    }

    /**
     * Does nothing without a current fulfilment centre listing id. Otherwise it collects the DAO's
     * vendor flow for that centre for as long as the flow emits, each time refreshing
     * vendorListFlow and isVendorListEmpty in the form.
     */
    private suspend fun initialiseVendorDetailsList() {
        val listingId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.listingId
        if (listingId.isNullOrEmpty()) return
        vendorDetailsDao.observeVendorDetails(listingId).collect { vendors ->
            vendorListFlow.value = vendors
            stockDetailsFlow.value =
                stockDetailsFlow.value.copy(isVendorListEmpty = vendors.isEmpty())
            // The radio options use the vendor name as both the label and the name.
            if (vendorSelectionFlow.value == OptionListState.Empty && vendors.isNotEmpty()) {
                vendorSelectionFlow.value = OptionListState.Success(
                    vendors.map { CatalogVendorDetailsRadioOption(vendorDetails = it, uiText = it.vendorName, name = it.vendorName) })

            }
        }
    }
}
