/*
 * Holds the custom product form as StateFlows that the screen observes. The form itself lives in
 * the SuccessState held by _uiState. Collectors start at construction, but the form exists only
 * after initialize runs updateProductDetailsIfPossible. Every edit handler copies that
 * SuccessState and does nothing while another state is held. validateForm recomputes
 * isSubmitEnabledFlow from the form, the seller-code check result and both image managers. Submit
 * builds a payload from the same sources, calls createCatalog and then replaces the form with
 * ReturnResultState. resetForm returns everything to the loading state and clears initialised, so
 * initialize can run again.
 */
package com.ixdabex.business.catalog.cmp.vm.creation

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler
import com.ixdabex.business.catalog.cmp.actions.VendorSearchHandler
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.chimera.CatalogCreationUOMItemType
import com.ixdabex.business.catalog.cmp.chimera.CatalogCreationUOMList
import com.ixdabex.business.catalog.cmp.model.internal.CreateCatalogAttributes
import com.ixdabex.business.catalog.cmp.model.internal.CreateCatalogIdentifier
import com.ixdabex.business.catalog.cmp.model.internal.CreateCatalogMeasurement
import com.ixdabex.business.catalog.cmp.model.internal.CreateCatalogMeasurementEach
import com.ixdabex.business.catalog.cmp.model.internal.CreateCatalogMeasurementWeight
import com.ixdabex.business.catalog.cmp.model.internal.CreateCatalogPayload
import com.ixdabex.business.catalog.cmp.model.internal.CreateCatalogProduct
import com.ixdabex.business.catalog.cmp.model.internal.InwardBatch
import com.ixdabex.business.catalog.cmp.model.network.VendorDetails
import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageUploadResultStatus
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsDropdownFieldItem
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogBasicInfoCardData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogProductCodesCardData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState
import com.ixdabex.business.catalog.cmp.repository.BarcodeCatalogRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogBatchRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.IdentifierAnalytics
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil.parseRupees
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil.rupeesToPaise
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.CatalogVendorDetailsDao
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * The custom product form: codes (barcode, seller code), basic info (categories, name, brand,
 * quantity and unit of measure), HSN, MRP and price, stock and the product and stock images. Submit
 * creates the product; the created workflow id is handed back through ReturnResultState.
 */
class CustomCreationViewModel(
    val batchRepository: CatalogBatchRepository,
    val listingRepository: CatalogListingRepository,
    taskManager: TaskManager,
    val currentFulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val toastNotifier: ToastNotifier,
    private val json: Json,
    private val chimeraPreferenceStore: CatalogChimeraPreferenceStore,
    private val vendorDetailsDao: CatalogVendorDetailsDao,
    private val barcodeRepository: BarcodeCatalogRepository,
    val analytics: CatalogAnalytics,
    deviceIntentHandler: DeviceIntentHandler,
    categoryTreeRepository: CategoryTreeRepository,
    analyticsContract: AnalyticsContract,
    productImagesUploadManager: CatalogImageUploadManager,
    stockImagesUploadManager: CatalogImageUploadManager,
) : BaseImagePickerViewModel(
    analytics,
    taskManager,
    toastNotifier,
    deviceIntentHandler,
    productImagesUploadManager,
    stockImagesUploadManager,
    categoryTreeRepository,
    analyticsContract,
    json,
) {
    /** The screen source name; "IN_STORE_PRODUCT_CREATION" relaxes the mandatory fields. */
    var source: String = ""
    /**
     * Guards initialize so that repeated calls, for example from recomposition, do not rebuild the
     * form or track another page load; resetForm sets it back to false.
     */
    private var initialised = false

    override fun getPageId(): String = CatalogScreen.CATALOG_CUSTOM_CREATION_SCREEN.screenName
    override fun getPageAnalytics(): ScreenAnalytics = CatalogScreen.CATALOG_CUSTOM_CREATION_SCREEN

    /**
     * Starts in the loading state. Until updateProductDetailsIfPossible writes a SuccessState, the
     * edit, validation and submit methods below return early and isSubmitEnabledFlow stays false.
     */
    val _uiState = MutableStateFlow<ProductDetailsState>(ProductDetailsState.ProductDetailsLoadingState)
    val uiStateFlow = _uiState.asStateFlow()

    /** Typed seller code and barcode; both are checked after a pause in typing. */
    val sellerCode = MutableStateFlow("")
    val barcodeFlow = MutableStateFlow("")
    /**
     * Stays InitState until checkProductsForBarcode is given a non-empty barcode.
     */
    val barcodeState = MutableStateFlow<SearchState>(SearchState.InitState)

    /** The seller-code uniqueness check: Idle while it runs, then Success or Failure(message). */
    val actionState = MutableStateFlow<Action2>(Action2.Cancelled)
    var uniquenessJob: Job? = null
    /**
     * Read by validateForm. While it is false, an empty seller code does not block submit.
     */
    val isSellerCodeMandatory = MutableStateFlow(false)

    val hsnQuery = MutableStateFlow("")
    val hsnListState = MutableStateFlow<HsnListState>(HsnListState.Empty)
    /**
     * Held so that onHsnQueryChanged can cancel the search for the previous query before starting
     * one for the new query.
     */
    private var hsnJob: Job? = null

    val vendorDetailsList = MutableStateFlow<List<CatalogVendorDetailsEntity>>(emptyList())
    val optionListState = MutableStateFlow<OptionListState?>(OptionListState.Empty)

    /**
     * Written only by validateForm and resetForm, so it changes only when validateForm is called
     * after an edit.
     */
    val isSubmitEnabledFlow = MutableStateFlow(false)

    /**
     * These coroutines start at construction, before initialize, and run in viewModelScope for the
     * view model's lifetime. The category tree collector can therefore see a tree before any form
     * state exists, which is why updateProductDetailsIfPossible re-emits the current tree.
     */
    init {
        viewModelScope.launch { listenToSellerChange() }
        viewModelScope.launch { listenToSellerCodeUniquenessState() }
        viewModelScope.launch { BarcodeChangeListener(this@CustomCreationViewModel).run() }
        viewModelScope.launch { SellerCodeMandatoryCheck(this@CustomCreationViewModel).run() }
        viewModelScope.launch { initialiseVendorDetailsList() }
        viewModelScope.launch { superCategoryTreeList.collect(CategoryTreeStateCollector(this@CustomCreationViewModel)) }
    }

    /**
     * Runs once per instance: keeps the source, builds the form (from the product details when
     * given) and loads the category tree.
     */
    fun initialize(source: String, productDetailsJson: String?) {
        if (initialised) return
        initialised = true
        this.source = source
        // Image uploads are bound before the form state is built, so validateForm can already read
        // both managers' image lists on its first run.
        bindImageUploads()
        trackPageLoad(AnalyticsEventFactory.create(IdentifierAnalytics(getPageId(), source)))
        // The form is built in a coroutine, so initialize returns while the state is still
        // loading. requireSuperCategoryData is then called without waiting for it.
        viewModelScope.launch { updateProductDetailsIfPossible(productDetailsJson) }
        requireSuperCategoryData()
    }

    /** Builds the form's success state, pre-filled from the product when its JSON is given. */
    suspend fun updateProductDetailsIfPossible(productDetailsJson: String?) {
        // Both a null JSON string and one that fails to decode give a null product. The form then
        // starts empty rather than throwing.
        val product = productDetailsJson?.let { runCatching { json.decodeFromString<CatalogItemRenderData>(it) }.getOrNull() }
        // The prices are divided by 100 and a trailing ".0" is dropped. For example, 12550 gives
        // "125.5" and 10000 gives "100", while zero, negative or missing values leave the field
        // empty.
        _uiState.value = ProductDetailsState.SuccessState(
            productCodesCardData = CatalogProductCodesCardData(),
            basicInfoCardData = CatalogBasicInfoCardData(productName = product?.name.orEmpty(), brand = product?.brandName.orEmpty()),
            priceAndTaxesData = CatalogPriceAndTaxesData(
                mrp = product?.mrp?.takeIf { it > 0 }?.let { (it / 100.0).toString().removeSuffix(".0") }.orEmpty(),
                sellingPrice = product?.sellingPrice?.takeIf { it > 0 }?.let { (it / 100.0).toString().removeSuffix(".0") }.orEmpty(),
            ),
            stockDetailsData = CatalogStockDetailsData(),
            units = getUOMList(),
        )
        CategoryTreeStateCollector(this).emit(superCategoryTreeList.value) // a tree loaded before the form had no state to go into
        // Runs once the pre-filled values are in place. A pre-filled name, MRP and price still
        // leave submit disabled outside in-store creation, because no sub-category or unit is
        // selected yet.
        validateForm()
    }

    /** The units of measure from remote config; a missing or bad config gives none. */
    suspend fun getUOMList(): List<ProductDetailsDropdownFieldItem> =
        try {
            // A missing config value gives an empty list through orEmpty. Any exception, including
            // a failed decode of the stored JSON, is caught below and also gives an empty list.
            chimeraPreferenceStore.readValue(CatalogChimeraPreferenceStore.catalogCreationUomList)
                ?.let { ProductDetailsDropdownFieldItem.fromUomList(json.decodeFromString<CatalogCreationUOMList>(it)) }
                .orEmpty()
        } catch (e: Exception) {
            emptyList()
        }

    /** Observes the vendors stored for the current fulfilment centre. */
    suspend fun initialiseVendorDetailsList() {
        // With no current centre or an empty listingId, nothing is observed and vendorDetailsList
        // stays empty. Otherwise collect keeps this coroutine suspended for as long as the DAO
        // flow keeps emitting.
        val listingId = currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.listingId
        if (listingId.isNullOrEmpty()) return
        vendorDetailsDao.observeVendorDetails(listingId).collect(VendorListCollector(this))
    }

    /**
     * A typed barcode opens the product selection for it, which looks the barcode up; an
     * empty or missing one resets the search.
     */
    fun checkProductsForBarcode(barcode: String?) {
        // For example, null or "" gives InitState, and "12345" gives
        // OpenProductSelectionState("12345").
        barcodeState.value =
            if (barcode.isNullOrEmpty()) SearchState.InitState else SearchState.OpenProductSelectionState(barcode)
    }

    suspend fun checkUniquenessOfSellerCode(sellerCode: String) = SellerCodeUniquenessCheck(this, sellerCode).run()

    fun onHsnQueryChanged(query: String) {
        hsnQuery.value = query
        // The previous job is cancelled before the new one is launched. Results for an older query
        // then stop arriving once its search reaches a suspension point.
        hsnJob?.cancel()
        hsnJob = viewModelScope.launch { HsnSearchHandler(this@CustomCreationViewModel).search(query) }
    }

    fun onVendorSelected(vendor: CatalogVendorDetailsEntity) {
        // Ignored unless the form is shown. A vendor with a null gstin keeps the GSTIN already
        // entered, while a non-null one replaces it.
        val state = _uiState.value as? ProductDetailsState.SuccessState ?: return
        _uiState.value = state.copy(
            stockDetailsData = state.stockDetailsData.copy(
                vendorDetails = vendor.vendorName,
                gstIn = vendor.gstin ?: state.stockDetailsData.gstIn,
            )
        )
        validateForm()
    }

    /** A vendor given by name alone keeps the GSTIN already entered. */
    fun onVendorSelected(vendorName: String) {
        val state = _uiState.value as? ProductDetailsState.SuccessState ?: return
        _uiState.value = state.copy(stockDetailsData = state.stockDetailsData.copy(vendorDetails = vendorName))
        validateForm()
    }

    fun updateVendorSearchQuery(searchQuery: String) = VendorSearchHandler(this).invoke(searchQuery)

    /** Selling price above MRP is an error on the selling price; an empty or zero price is not checked. */
    fun validatePrices() {
        // For example, an MRP of "100" with a price of "120" sets the error, while a price of
        // "100" clears it, because an equal price is allowed. Only the price fields change here,
        // so validateForm must run afterwards for the submit flag to see the result.
        val state = _uiState.value as? ProductDetailsState.SuccessState ?: return
        val price = state.priceAndTaxesData
        val mrp = parseRupees(price.mrp)
        val sellingPrice = parseRupees(price.sellingPrice)
        val spAboveMrp = mrp > 0.0 && sellingPrice > mrp
        _uiState.value = state.copy(
            priceAndTaxesData = price.copy(
                errorMessage = if (spAboveMrp) "SP can\u2019t be more than MRP" else "",
                hasErrorInSellingPrice = spAboveMrp,
            )
        )
    }

    /** A purchase price above the MRP is flagged on the stock details. */
    fun validateStockDetails() {
        val state = _uiState.value as? ProductDetailsState.SuccessState ?: return
        // Uses the same rule as validatePrices: an MRP of 0 turns the check off. A purchase price
        // of 150 against an MRP of 120 is flagged. validateForm is not called here.
        val mrp = parseRupees(state.priceAndTaxesData.mrp)
        val purchase = parseRupees(state.stockDetailsData.purchasePrice)
        _uiState.value = state.copy(
            stockDetailsData = state.stockDetailsData.copy(hasErrorInPurchasePrice = mrp > 0.0 && purchase > mrp)
        )
    }

    /**
     * Submit needs a name, and (except for in-store creation) a sub-category and a unit with a
     * positive quantity, MRP and price with the price not above the MRP, no flagged error, a seller code when
     * it is mandatory and no seller code known to be taken, and no image still uploading.
     */
    fun validateForm() {
        val state = _uiState.value as? ProductDetailsState.SuccessState
        // Any state other than SuccessState, such as loading or ReturnResultState, disables
        // submit.
        if (state == null) {
            isSubmitEnabledFlow.value = false
            return
        }
        val info = state.basicInfoCardData
        val price = state.priceAndTaxesData
        // The source is compared by exact string, so only this value skips the sub-category, unit
        // and quantity rules.
        val inStore = source == "IN_STORE_PRODUCT_CREATION"
        val mrp = parseRupees(price.mrp)
        val sellingPrice = parseRupees(price.sellingPrice)
        val code = state.productCodesCardData.sellerCode
        // IDLE counts as uploading along with UPLOADING, so an image that has not started its
        // upload also blocks submit. Product and stock images are both checked.
        val uploading = (primaryImageUploads.images.value + secondaryImageUploads.images.value).any {
            it.uploadResultStatus == ImageUploadResultStatus.UPLOADING || it.uploadResultStatus == ImageUploadResultStatus.IDLE
        }
        // A worked case: MRP 100, price 100, a name, a sub-category, a unit and a quantity of 1.
        // With seller code "ABC", submit stays off until actionState becomes Success. With an
        // empty code it is on, unless the code is mandatory.
        isSubmitEnabledFlow.value = info.productName.isNotBlank() &&
            (inStore || info.selectedSubCategory != null) &&
            (inStore || info.selectedUnit != null && parseRupees(info.baseQuantity) > 0.0) &&
            mrp > 0.0 && sellingPrice > 0.0 && sellingPrice <= mrp &&
            !price.hasErrorInMrp && !price.hasErrorInSellingPrice && !state.stockDetailsData.hasErrorInPurchasePrice &&
            (code.isNotEmpty() || !isSellerCodeMandatory.value) &&
            (code.isEmpty() || actionState.value is Action2.Success) &&
            !uploading && !state.submitButtonIsInProgress
    }

    /** The create payload from the form, for a new product when unitId is null. */
    suspend fun getCreateCatalogPayload(unitId: String?): CreateCatalogPayload? {
        val state = _uiState.value as? ProductDetailsState.SuccessState ?: return null
        val centre = currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails()
        val info = state.basicInfoCardData
        val price = state.priceAndTaxesData
        val stock = state.stockDetailsData
        val codes = state.productCodesCardData
        val quantity = parseRupees(info.baseQuantity)
        val unit = info.selectedUnit
        // Images that are not UPLOADED are dropped before indexing. The flag passed to toImage is
        // therefore true only for the first uploaded image in each manager.
        val uploadedImages = { manager: CatalogImageUploadManager ->
            manager.images.value.filter { it.uploadResultStatus == ImageUploadResultStatus.UPLOADED }
                .mapIndexed { index, image -> ProductDetailsFormImageState.ImageStateMapper.toImage(image, index == 0) }
        }
        // Empty optional text fields are sent as null rather than as empty strings. The barcode
        // goes both into the product identifiers and into the inward batch.
        return CreateCatalogPayload(
            serviceProviderListingId = centre.listingId,
            serviceProviderUnitId = centre.unitId,
            unitId = unitId,
            product = CreateCatalogProduct(
                name = info.productName,
                description = info.productDescription.ifEmpty { null },
                images = uploadedImages(primaryImageUploads),
                categoryIds = listOfNotNull(info.selectedSubCategory?.id),
                productType = info.productType.ifEmpty { null },
                attributes = CreateCatalogAttributes(
                    material = info.productMaterial.ifEmpty { null },
                    colorInfo = info.productColorInfo.ifEmpty { null },
                ),
                measurement = when (unit?.unitType) {
                    // A WEIGHT unit passes the same quantity twice. An EACH unit truncates the
                    // quantity, so 2.7 becomes 2. No unit, or any other unit type, gives no
                    // measurement.
                    CatalogCreationUOMItemType.WEIGHT -> CreateCatalogMeasurement(weight = CreateCatalogMeasurementWeight(unit.key, quantity, quantity))
                    CatalogCreationUOMItemType.EACH -> CreateCatalogMeasurement(each = CreateCatalogMeasurementEach(unit.key, quantity.toInt()))
                    else -> null
                },
                brand = info.brand.ifEmpty { null },
                taxDetails = info.hsn,
                identifiers = listOfNotNull(
                    codes.barcode.takeIf { it.isNotEmpty() }?.let { CreateCatalogIdentifier("BARCODE", it) },
                    codes.sellerCode.takeIf { it.isNotEmpty() }?.let { CreateCatalogIdentifier("SELLER_CODE", it) },
                ),
                maxQuantity = info.moq,
            ),
            inwardBatch = InwardBatch(
                sellingPrice = rupeesToPaise(price.sellingPrice),
                mrp = rupeesToPaise(price.mrp),
                quantity = stock.stockCount.ifEmpty { null }?.let { parseRupees(it) },
                expiry = stock.expiryDate,
                batchNumber = stock.batchNo.ifEmpty { null },
                barcode = codes.barcode.ifEmpty { null },
                vendorDetails = stock.vendorDetails.ifEmpty { null }?.let { VendorDetails(vendorName = it, gstin = stock.gstIn.ifEmpty { null }) },
                invoiceNumber = stock.invoiceNo.ifEmpty { null },
                images = uploadedImages(secondaryImageUploads),
                purchasePrice = stock.purchasePrice.ifEmpty { null }?.let { rupeesToPaise(it) },
            ),
        )
    }

    /**
     * Creates the product. Success hands back the workflow id; an error shows the message mapped
     * from the remote-config error map by the repository.
     */
    fun onSubmitButtonClicked() {
        // Submit does nothing unless the form is shown. The same analytics info is reused for the
        // request, success and failure events.
        val state = _uiState.value as? ProductDetailsState.SuccessState ?: return
        val sender = analytics.removeImageAnalytics.analyticsSender
        val info = AnalyticsEventFactory.create(IdentifierAnalytics(getPageId(), source))
        sender.track(PincodeBusinessAnalyticsCategory.CATALOG, PincodeBusinessAnalyticsEvent.CUSTOM_CREATION_SUBMIT_REQUEST_CLICKED, info)
        // Marking the request in progress and then revalidating disables the button, because
        // validateForm requires submitButtonIsInProgress to be false.
        _uiState.value = state.copy(submitButtonIsInProgress = true)
        validateForm()
        viewModelScope.launch {
            // The state is read again inside the coroutine. If it is no longer a SuccessState, the
            // payload is null and no request is made.
            val payload = getCreateCatalogPayload(null) ?: return@launch
            when (val result = listingRepository.createCatalog(payload)) {
                is ApiResult.Success -> {
                    sender.track(PincodeBusinessAnalyticsCategory.CATALOG, PincodeBusinessAnalyticsEvent.CUSTOM_CREATION_SUBMIT_REQUEST_SUCCEED, info)
                    toastNotifier.publish(ToastData(message = "Request submitted. Please check in some time."))
                    // The form is replaced by the result state. A missing response or ingestId
                    // hands back an empty string.
                    _uiState.value = ProductDetailsState.ReturnResultState(result.data.response?.ingestId.orEmpty())
                }
                else -> {
                    sender.track(PincodeBusinessAnalyticsCategory.CATALOG, PincodeBusinessAnalyticsEvent.CUSTOM_CREATION_SUBMIT_REQUEST_FAILED, info)
                    // The repository's message is shown for an ApiResult.Error. Any other failed
                    // result shows the generic message.
                    toastNotifier.publish(
                        ToastData(message = (result as? ApiResult.Error)?.error ?: "Something went wrong, please try again.", type = 1)
                    )
                    (_uiState.value as? ProductDetailsState.SuccessState)?.let { _uiState.value = it.copy(submitButtonIsInProgress = false) }
                    validateForm()
                }
            }
        }
    }

    /** Clears the form so that the next visit starts fresh. */
    fun resetForm() {
        // With the loading state back in place, edits are ignored again until initialize builds a
        // new form.
        _uiState.value = ProductDetailsState.ProductDetailsLoadingState
        isSubmitEnabledFlow.value = false
        sellerCode.value = ""
        barcodeFlow.value = ""
        barcodeState.value = SearchState.InitState
        actionState.value = Action2.Cancelled
        hsnQuery.value = ""
        hsnListState.value = HsnListState.Empty
        resetImageUploads()
        setScreenState(ImagePickerScreenView.DEFAULT_SCREEN)
        // Cleared last, so the next initialize call runs in full with its new source. The vendor
        // list and isSellerCodeMandatory are not touched by this reset.
        initialised = false
    }
}
