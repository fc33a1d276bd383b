/*
 * Backs a product detail screen where a seller edits a listing's seller code, HSN tax code and
 * maximum order quantity, then submits them. loadProductDetails decodes the product JSON into both
 * an editable form and an untouched copy, and updateField edits the form and recomputes the save
 * flag by comparing the two. Seller code edits go through a debounced flow that starts a remote
 * uniqueness check, and its result also feeds the save flag. HSN search text is debounced the same
 * way and turned into radio options. updateProduct sends only the values that differ from the
 * loaded product, and reset must run before another product can be loaded.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogAnalyticsTracker
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.MaxOrderQuantityAnalyticsInfo
import com.ixdabex.business.catalog.component.analytics.ProductListingAnalyticsInfo
import com.ixdabex.business.catalog.component.analytics.ProductSellerAnalyticsLambda
import com.ixdabex.business.catalog.cmp.model.network.CatalogHsnDetailsResponse
import com.ixdabex.business.catalog.cmp.model.network.CatalogSearchHsnRequest
import com.ixdabex.business.catalog.cmp.model.network.GetListingBySellerCodeRequest
import com.ixdabex.business.catalog.cmp.model.ui.SuperCategoryTreeState
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogOtherDetailsData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OtherDetailsFields
import com.ixdabex.business.catalog.cmp.repository.CatalogBatchRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.repository.UpdateProductRepository
import com.ixdabex.business.catalog.cmp.vm.BaseCatalogViewModel
import com.ixdabex.business.catalog.cmp.datastore.CategoryNameStore
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.framework.base.kmp.model.catalog.UpdateProductRequestItem
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.util.FulfilmentCenterMapper
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * The opt-ins cover debounce, which the init block applies to both the seller code and HSN query
 * flows.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class CatalogViewItemDetailsScreenViewModel(
    private val toastManager: ToastNotifier,
    private val hsnRepository: CatalogBatchRepository,
    private val productUpdateRepository: UpdateProductRepository,
    private val sellerCodeRepository: CatalogListingRepository,
    private val taskManager: TaskManager,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val updateItemAction: ItemUpdateLogRegistry,
    internal val analytics: CatalogAnalytics,
    categoryTreeRepository: CategoryTreeRepository,
    analyticsContract: AnalyticsContract,
    private val json: Json,
) : BaseCatalogViewModel(json, analyticsContract, taskManager, analytics, categoryTreeRepository) {
    /**
     * Save request status: Cancelled before any save, Idle while updateProductDetails is waiting
     * on the repository, then Success or Failure.
     */
    private val mutableActionState = MutableStateFlow<Action2>(Action2.Cancelled)
    val actionState = mutableActionState.asStateFlow()

    /**
     * In this class it only moves from Cancelled to Success, once loadProductDetails has filled
     * the form.
     */
    private val mutableFetchState = MutableStateFlow<Action2>(Action2.Cancelled)
    val fetchState = mutableFetchState.asStateFlow()

    /**
     * Internal, so code elsewhere in the module can write it. updateField itself only handles the
     * seller code and MOQ fields.
     */
    internal val mutableFormState = MutableStateFlow(CatalogOtherDetailsData())
    val formState = mutableFormState.asStateFlow()
    /**
     * Snapshot of the product as loaded. updateSaveEnabled and the seller code collector compare
     * against it to tell edited values from original ones.
     */
    private val mutableOriginalForm = MutableStateFlow(CatalogOtherDetailsData())

    private val mutableSaveEnabled = MutableStateFlow(false)
    val saveEnabled = mutableSaveEnabled.asStateFlow()

    /**
     * Empty for queries shorter than two characters, Loading during a search, then Success with
     * options or Error.
     */
    private val mutableHsnState = MutableStateFlow<HsnListState>(HsnListState.Empty)
    val hsnState = mutableHsnState.asStateFlow()
    internal val mutableHsnQuery = MutableStateFlow("")

    /**
     * Receives only non-empty seller codes that differ from the form's current value, plus the
     * blank that reset writes.
     */
    private val mutableSellerCodeInput = MutableStateFlow("")

    private val mutableSellerCodeMandatory = MutableStateFlow(false)
    val sellerCodeMandatory = mutableSellerCodeMandatory.asStateFlow()

    /**
     * Cancelled means no check applies, Idle means a check is running, Success means no other
     * listing uses the code, and Failure carries a message to show.
     */
    private val mutableSellerCodeUniqueness = MutableStateFlow<Action2>(Action2.Cancelled)
    val sellerCodeUniqueness = mutableSellerCodeUniqueness.asStateFlow()

    private val mutableShowMoreCta = MutableStateFlow(false)
    val showMoreCta = mutableShowMoreCta.asStateFlow()

    private val mutableOtherDetailsExpanded = MutableStateFlow(false)
    val otherDetailsExpanded = mutableOtherDetailsExpanded.asStateFlow()

    /**
     * Makes loadProductDetails run once per reset cycle, so later calls do not overwrite the
     * user's edits.
     */
    private var initialized = false

    /**
     * Must be set by loadProductDetails before any seller code or HSN query reaches the collectors
     * below, because both read unitId and listingId from it.
     */
    internal lateinit var productDetails: CatalogItemRenderData
    internal var listingId = ""
    internal var unitId = ""
    /**
     * Kept so a pending check can be cancelled when the code changes again, which stops an old
     * result from overwriting newer state.
     */
    private var checkJob: Job? = null
    private var categoryJob: Job? = null
    internal var source = ""

    init {
        requireSuperCategoryData()
        // The fulfilment centre lookup runs in a coroutine, so sellerCodeMandatory reads false
        // until it finishes.
        viewModelScope.launch {
            mutableSellerCodeMandatory.value =
                FulfilmentCenterMapper.hasSupportedIntegrationMode(fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails())
        }
        viewModelScope.launch {
            // With a 1000 ms debounce, typing "A", "AB", "AB1" quickly emits only "AB1", one
            // second after the last keystroke. collectLatest drops work for a value once a newer
            // one arrives.
            mutableSellerCodeInput
                .debounce(1000)
                .collectLatest {
                    if (it.isEmpty()) mutableSellerCodeUniqueness.value = Action2.Cancelled
                    else {
                        analytics.actionAnalytics.trackSellerCodeEntered(
                            CatalogScreen.PDP_VIEW_DETAILS_SCREEN.screenName,
                            source,
                            productDetails.unitId,
                            productDetails.listingId,
                            it
                        )
                        // A code equal to the loaded one needs no remote check. updateSaveEnabled
                        // already accepts an unchanged code.
                        if (it != mutableOriginalForm.value.sellerCode) {
                            checkJob?.cancel()
                            // The check runs in the task manager's scope, not as a child of this
                            // collector, so collectLatest does not cancel it. Only
                            // checkJob.cancel() does.
                            checkJob = taskManager.defaultScope().launch { checkUniquenessOfSellerCode(it) }
                        } else {
                            mutableSellerCodeUniqueness.value = Action2.Cancelled
                        }
                    }
                }
        }
        // Recomputing on every uniqueness change lets a finished check enable or disable Save
        // without further input.
        viewModelScope.launch {
            mutableSellerCodeUniqueness.collect {
                updateSaveEnabled()
            }
        }
        // The HSN search runs on the IO dispatcher, with a 1000 ms debounce like the seller code
        // flow.
        viewModelScope.launch(Dispatchers.IO) {
            mutableHsnQuery
                .debounce(1000)
                .collectLatest { query ->
                    if (query.isEmpty() || query.length < 2) {
                        // A one-character query such as "8" clears the results without calling the
                        // repository.
                        mutableHsnState.value = HsnListState.Empty
                        return@collectLatest
                    }
                    analytics.actionAnalytics.trackSearchHsn(
                        CatalogScreen.PDP_VIEW_DETAILS_SCREEN.screenName,
                        source,
                        productDetails.unitId,
                        productDetails.listingId,
                        query
                    )
                    // If a newer query arrives while this request is pending, collectLatest
                    // cancels it, so only the latest query's result is kept.
                    mutableHsnState.value = HsnListState.Loading
                    val response = hsnRepository.searchHsn(CatalogSearchHsnRequest(query))
                    // A non-Success result, or data that is not a CatalogHsnDetailsResponse, gives
                    // Error. A response whose success flag is false also gives Error.
                    when (val data = (response as? ApiResult.Success<*>)?.data as? CatalogHsnDetailsResponse) {
                        null -> mutableHsnState.value = HsnListState.Error
                        else -> {
                            if (data.success) {
                                mutableHsnState.value = HsnListState.Success(data.data.map {
                                    // Each HSN detail becomes an option, with its hsn code (or an
                                    // empty string when null) passed as both the second and third
                                    // arguments.
                                    CatalogHsnRadioOption(it, it.hsn ?: "", it.hsn ?: "")
                                })
                            } else {
                                mutableHsnState.value = HsnListState.Error
                            }
                        }
                    }
                }
        }
    }

    // Saving needs an unchanged or verified-unique seller code and at least one edited field.
    fun modifySmoothCarouselShowMoreCta(show: Boolean) {
        // Only stores the flag for the screen. Nothing else in this class reads it.
        mutableShowMoreCta.value = show
    }

    fun expandOtherDetailsView() {
        // Toggles, so each call flips between expanded and collapsed.
        mutableOtherDetailsExpanded.value = !mutableOtherDetailsExpanded.value
    }

    /**
     * Example: original code "A1", moq 5. Changing moq to 10 with the code untouched enables Save.
     * Changing the code to "B2" disables Save until the check returns Success. Clearing the code
     * to "" keeps Save disabled, whatever else changed. HSN values are compared only by their hsn
     * code.
     */
    fun updateSaveEnabled() {
        mutableSaveEnabled.value =
            (mutableFormState.value.run { sellerCode.isNotEmpty() && mutableSellerCodeUniqueness.value is Action2.Success }
                    || mutableOriginalForm.value.sellerCode == mutableFormState.value.sellerCode
                    ) && (
                    mutableOriginalForm.value.run { sellerCode != mutableFormState.value.sellerCode || moq != mutableFormState.value.moq }
                            || mutableOriginalForm.value.hsn?.hsn != mutableFormState.value.hsn?.hsn
                    )
    }

    /**
     * Returns to the pre-load state so the next loadProductDetails call runs. The form itself is
     * not cleared here, because the next load replaces it.
     */
    fun reset() {
        initialized = false
        mutableActionState.value = Action2.Cancelled
        mutableFetchState.value = Action2.Cancelled
        mutableSaveEnabled.value = false
        mutableSellerCodeUniqueness.value = Action2.Cancelled
        viewModelScope.launch {
            mutableSellerCodeMandatory.value =
                FulfilmentCenterMapper.hasSupportedIntegrationMode(fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails())
        }
        // Setting the input to blank makes the debounced collector set uniqueness to Cancelled.
        mutableSellerCodeInput.value = ""
        // Cancelling stops a check started for the previous product from writing its result
        // afterwards.
        checkJob?.cancel()
        checkJob = null
        mutableHsnQuery.value = ""
        mutableHsnState.value = HsnListState.Empty
        mutableOriginalForm.value = CatalogOtherDetailsData()
    }

    /**
     * Takes the product as JSON. kotlinx.serialization throws if the string does not decode into
     * CatalogItemRenderData.
     */
    fun loadProductDetails(productDetailsJson: String, source: String) {
        if (initialized) return
        initialized = true
        productDetails = json.decodeFromString(productDetailsJson)
        this.source = source
        listingId = productDetails.listingId ?: ""
        unitId = productDetails.unitId
        val sellerCode = productDetails.sellerCode ?: ""
        val moq = productDetails.maxOrderQuantity
        val displayMeasurement = productDetails.displayMeasurement
        // "500 ml" gives quantity "500" and unit "ml". "500" gives unit "", and a null measurement
        // gives "" for both.
        val quantity = displayMeasurement?.split(" ")?.getOrNull(0) ?: ""
        val unit = displayMeasurement?.split(" ")?.getOrNull(1) ?: ""
        val productName = productDetails.name
        val hsn = productDetails.taxDetails
        val drugBrand = productDetails.displayDrugComposition
        val marketer = productDetails.drugBrandMarketer
        val taxData = CatalogOtherDetailsData(
            sellerCode = sellerCode,
            hsn = hsn,
            moq = moq,
            productName = productName,
            displayDrugComposition = drugBrand,
            baseQuantity = quantity,
            unitOfMeasurement = unit,
            brand = productDetails.brandName ?: "",
            drugBrandMarketer = marketer,
            productDescription = productDetails.description ?: "",
            productMaterial = productDetails.material,
            productColorInfo = productDetails.colorInfo,
        )
        // The same object goes into the form and the snapshot, so nothing counts as edited and
        // Save stays off until the first change.
        mutableFormState.value = taxData
        mutableOriginalForm.value = taxData
        mutableFetchState.value = Action2.Success()
        //fetch categories list
        categoryJob?.cancel()
        // On each successful tree state, the category name is looked up by categoryId, then by
        // subCategoryId, else left blank. A previous collector is cancelled first so only one
        // writes the field.
        categoryJob = viewModelScope.launch {
            superCategoryTreeList.collect {
                if (it is SuperCategoryTreeState.Success) {
                    val categoryName =
                        CategoryNameStore.getCategoryName(productDetails.categoryId ?: "")
                            ?: CategoryNameStore.getCategoryName(productDetails.subCategoryId ?: "")
                    // copy keeps any seller code, MOQ or HSN edits made before the tree finished
                    // loading.
                    mutableFormState.value = mutableFormState.value.copy(categorisation = categoryName ?: "")
                }
            }
        }
        // Page-load analytics fire once per load, carrying the listing and unit ids read above.
        sendPageLoad(
            CatalogAnalyticsTracker.productUnitInfo(
                CatalogScreen.PDP_VIEW_DETAILS_SCREEN.screenName,
                source,
                listingId,
                unitId
            )
        )
    }

    /**
     * Only SELLER_CODE and MOQ change the form here. Other fields are ignored, but the save flag
     * is still recomputed.
     */
    fun updateField(field: OtherDetailsFields, value: String) {
        val currentData = mutableFormState.value
        when (field) {
            OtherDetailsFields.SELLER_CODE -> {
                // Any change to the code invalidates the previous check and stops one that is
                // still running.
                if (currentData.sellerCode != value) {
                    checkJob?.cancel()
                    mutableSellerCodeUniqueness.value = Action2.Cancelled
                }
                if (value.isNotEmpty() && currentData.sellerCode != value) mutableSellerCodeInput.value = value
                mutableFormState.value = currentData.copy(sellerCode = value)
            }

            // An empty field means no limit (null). Any other text must be a whole number within
            // Int range; other input is ignored.
            OtherDetailsFields.MOQ -> mutableFormState.value =
                currentData.copy(moq = if (value.isEmpty()) null else value.toIntOrNull() ?: return)

            else -> {}
        }
        // Runs after each update, so Save reflects the form immediately.
        updateSaveEnabled()
    }

    /**
     * Logs the click with the current form values before starting the save.
     */
    fun updateProduct() {
        analytics.actionAnalytics.tracker.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_VIEW_DETAILS_SAVE_CHANGES_CLICKED,
            AnalyticsEventFactory.create(
                MaxOrderQuantityAnalyticsInfo(
                    pageId = CatalogScreen.PDP_VIEW_DETAILS_SCREEN.screenName,
                    source = source,
                    productUnitId = unitId,
                    productListingId = listingId,
                    sellerCode = mutableFormState.value.sellerCode,
                    hsn = mutableFormState.value.hsn?.hsn,
                    maxOrderQuantity = mutableFormState.value.moq,
                )
            )
        )

        // Saving runs in viewModelScope. Its outcome appears in actionState and as a toast.
        viewModelScope.launch { updateProductDetails() }

    }

    private suspend fun updateProductDetails() {
        // Idle marks the request as in flight.
        mutableActionState.value = Action2.Idle
        val hsn = mutableFormState.value.hsn
        val moq = mutableFormState.value.moq
        val sellerCode = mutableFormState.value.sellerCode
        // Fields equal to the loaded product go as null. For example, moq still 5 gives
        // maxQuantity null, and a blank seller code is never sent. The product's updatedAt is
        // passed as version.
        val productReq = UpdateProductRequestItem(
            listingId = listingId,
            unitId = unitId,
            version = productDetails.updatedAt,
            maxQuantity = moq.takeIf { it != productDetails.maxOrderQuantity },
            providerItemId = sellerCode.takeIf { it.isNotEmpty() && it != productDetails.sellerCode },
            taxDetails = hsn?.takeIf { !it.hsn.isNullOrEmpty() && it.hsn != productDetails.taxDetails?.hsn }
        )
        // The repository takes a list, here with this single item.
        val response = productUpdateRepository.updateProduct(listOf(productReq))
        if (response is ApiResult.Success) {
            // On success, the product id is handed to the update registry via startTracking.
            updateItemAction.startTracking(productDetails.id)
            analytics.actionAnalytics.tracker.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.PDP_VIEW_DETAILS_SAVE_CHANGES_SUCCESS,
                AnalyticsEventFactory.create(
                    ProductSellerAnalyticsLambda(
                        pageId = CatalogScreen.PDP_VIEW_DETAILS_SCREEN.screenName,
                        source = source,
                        productUnitId = unitId,
                        productListingId = listingId,
                        sellerCode = mutableFormState.value.sellerCode,
                        hsn = mutableFormState.value.hsn?.hsn ?: "",
                        maxOrderQuantity = mutableFormState.value.moq,
                    )
                )
            )
            mutableActionState.value = Action2.Success()
            toastManager.publish(ToastData(message = "Request submitted. Please check in some time.", type = 0))
        } else {
            // Failure leaves the form as edited, so the user can retry without re-entering values.
            mutableActionState.value = Action2.Failure()
            analytics.actionAnalytics.tracker.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.PDP_VIEW_DETAILS_SAVE_CHANGES_FAILED,
                AnalyticsEventFactory.create(
                    ProductListingAnalyticsInfo(
                        pageId = CatalogScreen.PDP_VIEW_DETAILS_SCREEN.screenName,
                        source = source,
                        productUnitId = unitId,
                        productListingId = listingId,
                        sellerCode = mutableFormState.value.sellerCode,
                        hsn = mutableFormState.value.hsn?.hsn,
                        maxOrderQuantity = mutableFormState.value.moq,
                    )
                )
            )
            toastManager.publish(ToastData(message = "Something went wrong, please try again.", type = 1))
        }
    }

    /**
     * Writes Idle, then Success or Failure, to the uniqueness state. Collecting that state is what
     * updates the save flag.
     */
    private suspend fun checkUniquenessOfSellerCode(sellerCode: String) {
        mutableSellerCodeUniqueness.value = Action2.Idle
        // This local listingId belongs to the current fulfilment centre and hides the class field
        // of the same name.
        val listingId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().listingId
        val res = sellerCodeRepository.getListingBySellerCode(
            GetListingBySellerCodeRequest(serviceProviderListingId = listingId, skuCode = sellerCode)
        )
        if (res is ApiResult.Success) {
            // A successful lookup with no listing for this skuCode means the code is free to use.
            if (res.data == null) {
                mutableSellerCodeUniqueness.value = Action2.Success()
            } else {
                mutableSellerCodeUniqueness.value = Action2.Failure("Seller code already linked to a different product.")
            }
        } else {
            // A failed lookup is reported as Failure, so Save stays off until the user types the
            // code again.
            mutableSellerCodeUniqueness.value =
                Action2.Failure("Failed to check uniqueness of Seller Code, Please try entering again.")
        }
    }

    /**
     * Supplies the page identity used for analytics, which getPageId mirrors as a screen name.
     */
    override fun getPageAnalytics(): ScreenAnalytics {
        return CatalogScreen.PDP_VIEW_DETAILS_SCREEN
    }

    override fun getPageId() = CatalogScreen.PDP_VIEW_DETAILS_SCREEN.screenName
}
