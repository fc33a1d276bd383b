/*
 * Drives the stock-inward form for one product: initialise decodes the product and fills in its
 * MRP and selling price, edits go into two form flows, and each edit recomputes the purchase-price
 * warning and the submit flag. Construction starts two coroutines, one loading the MRP nudge
 * config and one streaming the current fulfilment centre's stored vendors. submit builds a request
 * from the form and the uploaded secondary images, and moves actionStateFlow from Idle to Success
 * or Failure. On success it also saves the vendor locally. resetState clears the form so that
 * initialise can run again.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.chimera.CatalogProductActionMrpNudgeConfig
import com.ixdabex.business.catalog.cmp.model.network.VendorDetails
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogAddInwardRequest
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageUploadResultStatus
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.catalog.cmp.repository.CatalogBatchRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogAnalyticsTracker
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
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
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Adds a new stock batch for one product: MRP and selling price, stock count, purchase price,
 * vendor, invoice, batch number, expiry, barcode and the stock images of the secondary upload
 * manager.
 */
class CatalogStockInwardViewModel(
    analyticsContract: AnalyticsContract,
    deviceIntentHandler: DeviceIntentHandler,
    private val itemUpdateLogRegistry: ItemUpdateLogRegistry,
    val analytics: CatalogAnalytics,
    private val nudgeConfigStore: CatalogChimeraPreferenceStore,
    private val inwardRepository: CatalogBatchRepository,
    categoryTreeRepository: CategoryTreeRepository,
    imageUploadManager: CatalogImageUploadManager,
    secondaryImageUploadManager: CatalogImageUploadManager,
    private val toastManager: ToastNotifier,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val taskManager: TaskManager,
    private val vendorDetailsDao: CatalogVendorDetailsDao,
    private val json: Json,
) : BaseImagePickerViewModel(
    analytics,
    taskManager,
    toastManager,
    deviceIntentHandler,
    imageUploadManager,
    secondaryImageUploadManager,
    categoryTreeRepository,
    analyticsContract,
    json,
) {
    /**
     * Guards initialise so it runs once; only resetState sets it back to false.
     */
    private var initialised = false
    /**
     * Read by submit and addInwardBatch, so a successful initialise must come first; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var productDetails: CatalogItemRenderData
    /**
     * Stays empty until initialise and is sent with every submit analytics event.
     */
    var pageSource: String = ""

    /**
     * Both values come from the same screen constant, so page ID and page analytics cannot drift
     * apart.
     */
    override fun getPageId(): String = CatalogScreen.PDP_STOCK_INWARD_SCREEN.screenName
    override fun getPageAnalytics(): ScreenAnalytics = CatalogScreen.PDP_STOCK_INWARD_SCREEN

    /** Cancelled until a submit; Idle while it runs, then Success or Failure. */
    val actionStateFlow = MutableStateFlow<Action2>(Action2.Cancelled)
    /**
     * Prices are held as rupee strings as typed; addInwardBatch converts them to paise only when
     * it builds the request.
     */
    val priceAndTaxesFlow = MutableStateFlow(CatalogPriceAndTaxesData())
    val stockDetailsFlow = MutableStateFlow(CatalogStockDetailsData())
    /**
     * Written only by updateSubmitEnabled and resetState; the UI reads it through the read-only
     * view below.
     */
    private val mutableSubmitEnabled = MutableStateFlow(false)
    val submitEnabledFlow = mutableSubmitEnabled.asStateFlow()
    private val mutableDisplayMeasurement = MutableStateFlow<String?>(null)
    val displayMeasurementFlow = mutableDisplayMeasurement.asStateFlow()
    /**
     * Stays null until the init coroutine finishes reading the config.
     */
    val mrpNudgeConfigFlow = MutableStateFlow<CatalogProductActionMrpNudgeConfig?>(null)

    /** The stored vendors of the current fulfilment centre, and the options shown for them. */
    val vendorsState = MutableStateFlow<List<CatalogVendorDetailsEntity>>(emptyList())
    val vendorStateFlow = MutableStateFlow<OptionListState?>(OptionListState.Empty)

    /**
     * Both coroutines start at construction, before initialise, and run in viewModelScope until
     * the view model is cleared.
     */
    init {
        viewModelScope.launch {
            // A missing or undecodable config leaves the nudge off.
            mrpNudgeConfigFlow.value = try {
                nudgeConfigStore.readValue(CatalogChimeraPreferenceStore.catalogProductActionMrpNudgeConfig)
                    ?.let { json.decodeFromString<CatalogProductActionMrpNudgeConfig>(it) }
            } catch (e: Exception) {
                null
            }
        }
        viewModelScope.launch {
            // With no fulfilment centre or an empty listing ID nothing is collected, and
            // vendorsState keeps its empty list.
            val listingId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.listingId
            // collect suspends for as long as the DAO flow stays open, passing each emission to
            // StockInwardCollector.
            if (!listingId.isNullOrEmpty()) vendorDetailsDao.observeVendorDetails(listingId).collect(StockInwardCollector(this@CatalogStockInwardViewModel))
        }
    }

    /**
     * Runs once per instance: decodes the product, fills MRP and selling price from it and sends
     * the page load.
     */
    fun initialise(productDetailsJson: String?, source: String) {
        // A null JSON returns without setting initialised, so a later call with real JSON still
        // goes through.
        if (initialised || productDetailsJson == null) return
        pageSource = source
        // If decoding throws, initialised stays false and nothing below runs.
        productDetails = json.decodeFromString(productDetailsJson)
        initialised = true
        mutableDisplayMeasurement.value = productDetails.displayMeasurement
        // Only MRP and selling price are filled in; the other price fields keep their defaults.
        priceAndTaxesFlow.value = CatalogPriceAndTaxesData(
            mrp = paiseToRupees(productDetails.mrp),
            sellingPrice = paiseToRupees(productDetails.sellingPrice),
        )
        bindImageUploads()
        selectSecondaryUploads()
        trackPageLoad(
            CatalogAnalyticsTracker.productListingInfo(getPageId(), source, productDetails.listingId, productDetails.unitId)
        )
        // Computed here so the flag reflects the filled-in prices before the user edits anything.
        updateSubmitEnabled()
    }

    fun updateStockDetail(field: StockDetailsFields, value: String) {
        val stock = stockDetailsFlow.value
        // Each edit replaces the whole data object through copy, so collectors of stockDetailsFlow
        // get a new value every time.
        stockDetailsFlow.value = when (field) {
            StockDetailsFields.BARCODE -> stock.copy(barcode = value)
            StockDetailsFields.STOCK_COUNT -> stock.copy(stockCount = value)
            StockDetailsFields.PURCHASE_PRICE -> stock.copy(purchasePrice = value)
            StockDetailsFields.NET_AMOUNT -> stock.copy(netAmount = value)
            StockDetailsFields.BATCH_NO -> stock.copy(batchNo = value)
            StockDetailsFields.VENDOR_DETAILS -> stock.copy(vendorDetails = value)
            StockDetailsFields.GSTIN -> stock.copy(gstIn = value)
            StockDetailsFields.INVOICE_NO -> stock.copy(invoiceNo = value)
            // Non-numeric text, including an empty field, stores null rather than failing.
            StockDetailsFields.EXPIRY_DATE -> stock.copy(expiryDate = value.toLongOrNull())
        }
        // Recomputed on every field edit, not just purchase price, so the warning always matches
        // the current form.
        updatePriceWarning()
        updateSubmitEnabled()
    }

    /** Selecting a vendor fills its name, and its GSTIN when it has one. */
    fun updateVendorDetails(vendor: CatalogVendorDetailsEntity) {
        // A vendor without a GSTIN keeps the GSTIN already in the form, such as one typed by hand.
        stockDetailsFlow.value = stockDetailsFlow.value.copy(
            vendorDetails = vendor.vendorName,
            gstIn = vendor.gstin ?: stockDetailsFlow.value.gstIn,
        )
        updateSubmitEnabled()
    }

    /** Flags a purchase price above the MRP; either one empty or zero clears the flag. */
    fun updatePriceWarning() {
        val mrp = parseRupees(priceAndTaxesFlow.value.mrp)
        val purchase = parseRupees(stockDetailsFlow.value.purchasePrice)
        stockDetailsFlow.value = stockDetailsFlow.value.copy(hasErrorInPurchasePrice = mrp > 0.0 && purchase > mrp)
    }

    /**
     * Submit needs a positive MRP and selling price with the selling price not above the MRP, a
     * positive stock count, a purchase price not above the MRP and no image still uploading.
     */
    fun updateSubmitEnabled() {
        val price = priceAndTaxesFlow.value
        val stock = stockDetailsFlow.value
        val mrp = parseRupees(price.mrp)
        val sellingPrice = parseRupees(price.sellingPrice)
        // IDLE counts as pending just like UPLOADING; with no images at all, none returns true and
        // images do not block submit.
        val imagesSettled = secondaryImageUploads.images.value.none {
            it.uploadResultStatus == ImageUploadResultStatus.UPLOADING || it.uploadResultStatus == ImageUploadResultStatus.IDLE
        }
        mutableSubmitEnabled.value = mrp > 0.0 && sellingPrice > 0.0 && sellingPrice <= mrp &&
            parseRupees(stock.stockCount) > 0.0 && parseRupees(stock.purchasePrice) <= mrp &&
            !price.hasErrorInMrp && !price.hasErrorInSellingPrice && imagesSettled
    }

    /**
     * Maps true to the same Idle state submit uses while in flight, and false back to Cancelled;
     * it never sets Success or Failure.
     */
    fun setLoading(loading: Boolean) {
        actionStateFlow.value = if (loading) Action2.Idle else Action2.Cancelled
    }

    fun submit() {
        analytics.actionAnalytics.tracker.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_STOCK_INWARD_SUBMIT_REQUEST_CLICKED,
            CatalogAnalyticsTracker.productListingInfo(getPageId(), pageSource, productDetails.listingId, productDetails.unitId),
        )
        // Set before the coroutine starts, so observers see the in-flight state right away.
        actionStateFlow.value = Action2.Idle
        viewModelScope.launch { addInwardBatch() }
    }

    /**
     * Reads the form flows when the coroutine runs, so the request holds the values at that
     * moment.
     */
    private suspend fun addInwardBatch() {
        val price = priceAndTaxesFlow.value
        val stock = stockDetailsFlow.value
        // Empty optional strings become null, and a missing product listing ID is sent as an empty
        // string.
        val request = CatalogAddInwardRequest(
            listingId = productDetails.listingId ?: "",
            unitId = productDetails.unitId,
            mrp = rupeesToPaise(price.mrp),
            sellingPrice = rupeesToPaise(price.sellingPrice),
            purchasePrice = stock.purchasePrice.ifEmpty { null }?.let { rupeesToPaise(it) },
            barcode = stock.barcode.ifEmpty { null },
            quantity = parseRupees(stock.stockCount),
            expiry = stock.expiryDate,
            vendorDetails = if (stock.vendorDetails.isEmpty()) null
            else VendorDetails(vendorName = stock.vendorDetails, gstin = stock.gstIn.ifEmpty { null }),
            invoiceNumber = stock.invoiceNo.ifEmpty { null },
            images = secondaryImageUploads.images.value
                .filter { it.uploadResultStatus == ImageUploadResultStatus.UPLOADED }
                .mapIndexed { index, image -> ProductDetailsFormImageState.ImageStateMapper.toImage(image, index == 0) },
            batchNumber = stock.batchNo.ifEmpty { null },
        )
        val info = CatalogAnalyticsTracker.productListingInfo(getPageId(), pageSource, productDetails.listingId, productDetails.unitId)
        // Any ApiResult other than Success or Error leaves actionStateFlow at Idle and shows no
        // toast.
        when (val result = inwardRepository.addInwardBatch(request)) {
            is ApiResult.Success -> {
                analytics.actionAnalytics.tracker.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.PDP_STOCK_INWARD_SUBMIT_REQUEST_SUCCESS,
                    info,
                )
                // saveVendor is awaited before Success is set, so the UI sees success only after
                // the local vendor write returns.
                itemUpdateLogRegistry.startTracking(productDetails.id)
                saveVendor()
                actionStateFlow.value = Action2.Success()
                toastManager.publish(ToastData(message = "Request submitted. Please check in some time."))
            }
            is ApiResult.Error -> {
                analytics.actionAnalytics.tracker.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.PDP_STOCK_INWARD_SUBMIT_REQUEST_FAILED,
                    info,
                )
                // The error text can be null here; the toast below falls back to a generic
                // message.
                actionStateFlow.value = Action2.Failure(result.error)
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

    /** Keeps the vendor used for this batch in the fulfilment centre's vendor list. */
    private suspend fun saveVendor() {
        // Reads the form as it is after the request succeeds; an empty vendor name saves nothing.
        val vendorName = stockDetailsFlow.value.vendorDetails
        if (vendorName.isEmpty()) return
        val listingId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.listingId
        if (listingId.isNullOrEmpty()) return
        val gstin = stockDetailsFlow.value.gstIn.ifEmpty { null }
        // If several records match, only the first is updated.
        val existing = vendorDetailsDao.getVendorDetails(listingId, vendorName)
        // An existing vendor is copied with id 0, a fresh updatedAt and the form's GSTIN, which
        // replaces the stored one even when the form's GSTIN is empty and so null.
        vendorDetailsDao.insertVendorDetails(
            existing.firstOrNull()?.copy(gstin = gstin, id = 0, updatedAt = ServerTime.getCurrentServerTime())
                ?: CatalogVendorDetailsEntity(
                    fcId = listingId,
                    vendorName = vendorName,
                    gstin = gstin,
                    updatedAt = ServerTime.getCurrentServerTime(),
                )
        )
    }

    /**
     * Clears the form, the submit flag, the action state and the image uploads, and allows
     * initialise to run again. productDetails, pageSource, the display measurement and vendor data
     * are kept.
     */
    fun resetState() {
        priceAndTaxesFlow.value = CatalogPriceAndTaxesData()
        stockDetailsFlow.value = CatalogStockDetailsData()
        mutableSubmitEnabled.value = false
        actionStateFlow.value = Action2.Cancelled
        initialised = false
        resetImageUploads()
    }

    /**
     * Example: 12345 gives "123.45", 10000 gives "100.0" and so "100", 1050 gives "10.5", and zero
     * or less gives an empty string.
     */
    private fun paiseToRupees(paise: Int): String =
        if (paise <= 0) "" else (paise / 100.0).toString().removeSuffix(".0")
}
