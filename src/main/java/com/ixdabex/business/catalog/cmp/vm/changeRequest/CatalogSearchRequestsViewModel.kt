/*
 * Backs the change-request search screen on top of BaseCatalogBrowseRequestsViewModel. Typed text
 * goes through onSearchQueryChanged into mutableSearchText, and createPagingSource turns it into a
 * trimmed query paired with the source filters. The screen must call initialize to load the
 * status-message and status-tag maps from config. encodeShareableProductDetails builds JSON from a
 * request's original details and copies whatever maps are present at that moment. Item selection
 * and bottom-sheet CTA clicks each send one analytics event tagged with this screen's page id.
 */
package com.ixdabex.business.catalog.cmp.vm.changeRequest

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.chimera.StatusTagMeta
import com.ixdabex.business.catalog.cmp.chimera.StatusToMessageMapMeta
import com.ixdabex.business.catalog.cmp.model.network.CatalogCRItem
import com.ixdabex.business.catalog.cmp.model.network.SourceFilters
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.CustomCreationShareableProductDetails
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogBasicInfoCardData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogProductCodesCardData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import com.ixdabex.business.catalog.cmp.paging.CatalogCRPagingInitData
import com.ixdabex.business.catalog.cmp.repository.CatalogCRRepositoryContract
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogUpdateProductRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.util.formatPaise
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class CatalogSearchRequestsViewModel(
    analyticsContract: AnalyticsContract,
    stockUpdateRegistry: ItemStockUpdateRegistry,
    itemUpdateLogRegistry: ItemUpdateLogRegistry,
    analytics: CatalogAnalytics,
    chimeraPreferenceStore: CatalogChimeraPreferenceStore,
    updateProductRepository: CatalogUpdateProductRepository,
    crRepository: CatalogCRRepositoryContract,
    listingRepository: CatalogListingRepository,
    categoryTreeRepository: CategoryTreeRepository,
    toastNotifier: ToastNotifier,
    fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    taskManager: TaskManager,
    json: Json
) : BaseCatalogBrowseRequestsViewModel(
    analyticsContract,
    stockUpdateRegistry,
    itemUpdateLogRegistry,
    analytics,
    chimeraPreferenceStore,
    updateProductRepository,
    crRepository,
    listingRepository,
    categoryTreeRepository,
    toastNotifier,
    fulfilmentCentreDataStore,
    taskManager,
    json
) {

    val catalogAnalytics = analytics
    /**
     * Held under its own name so encodeShareableProductDetails serialises with the same Json
     * instance that was given to the base class.
     */
    private val requestJson = json

    /**
     * Starts at SourceFilters.defaultFilters(). No member of this class reassigns it, so searches
     * go out with those filters.
     */
    private val mutableSourceFilters = MutableStateFlow(SourceFilters.defaultFilters())

    private val mutableStatusToMessageMap = MutableStateFlow<Map<String, StatusToMessageMapMeta>>(HashMap())
    val statusToMessageMap = mutableStatusToMessageMap.asStateFlow()

    private val mutableStatusTagMeta = MutableStateFlow<Map<String, StatusTagMeta>>(HashMap())
    val statusTagMeta = mutableStatusTagMeta.asStateFlow()

    private val mutableSearchText = MutableStateFlow("")
    val searchText = mutableSearchText.asStateFlow()
    /**
     * The same flow as searchText, but writable inside the module. Writes through it change the
     * text without calling initialiseState, unlike onSearchQueryChanged.
     */
    internal val advancedSearchQuery: MutableStateFlow<String> get() = mutableSearchText

    /** Stores the typed text and reloads the requests that match it. */
    fun onSearchQueryChanged(query: String) {
        // The text is stored before the reload, so anything the reload reads from searchText
        // already sees the new value.
        mutableSearchText.value = query
        initialiseState(false)
    }

    override fun getPageAnalytics(): ScreenAnalytics {
        return CatalogScreen.CATALOG_SEARCH_REQUESTS_SCREEN
    }

    override fun getPageId(): String = CatalogScreen.CATALOG_SEARCH_REQUESTS_SCREEN.screenName

    override fun createPagingSource(): CatalogCRPagingInitData {
        // Example: "  red soap " becomes "red soap", and a blank entry becomes "".
        val trimmedSearchText = searchText.value.trim()
        // The arguments are positional: query, then listing id, then source filters. The listing
        // id is null here, whereas the history screen passes its own listingId.
        return CatalogCRPagingInitData(
            trimmedSearchText,
            null,
            mutableSourceFilters.value
        )
    }

    /**
     * Reads only data.originalRequestDetails, plus data's status and errors. Nullable parts fall
     * back field by field. A null text becomes "", a null price is formatted from 0, and a batch
     * quantity of 7 becomes "7" while a null quantity becomes "". HSN, MOQ and expiry stay null
     * when missing.
     */
    override fun encodeShareableProductDetails(data: CatalogCRItem): String {
        val originalRequestDetails = data.originalRequestDetails
        val originalProduct = originalRequestDetails?.product
        val originalBatch = originalRequestDetails?.inwardBatch
        val originalProviderItemId = originalRequestDetails?.providerItemId
        // Example: categoryIds [12, 40] gives "12,40". An empty list gives "", and a null list or
        // null request details give null.
        val originalCategoryIds = originalRequestDetails?.product?.categoryIds?.joinToString(separator = ",")
        val productCodes = CatalogProductCodesCardData(
            barcode = originalBatch?.barcode.orEmpty(),
            sellerCode = originalProviderItemId.orEmpty()
        )
        val basicInfo = CatalogBasicInfoCardData(
            productName = originalProduct?.name.orEmpty(),
            baseQuantity = measurementValueText(originalProduct?.measurement),
            selectedUnit = toDropdownFieldItem(originalProduct?.measurement),
            brand = originalProduct?.brand.orEmpty(),
            productType = originalProduct?.productType.orEmpty(),
            productDescription = originalProduct?.description.orEmpty(),
            productMaterial = originalProduct?.attributes?.material.orEmpty(),
            productColorInfo = originalProduct?.attributes?.colorInfo.orEmpty(),
            hsn = originalProduct?.taxDetails,
            moq = originalProduct?.maxQuantity
        )
        // A null MRP or selling price is formatted as 0 paise rather than being left out.
        val priceAndTaxes = CatalogPriceAndTaxesData(
            mrp = formatPaise(paise = originalProduct?.price?.price ?: 0),
            sellingPrice = formatPaise(paise = originalProduct?.price?.sellingPrice ?: 0)
        )
        // Expiry passes through unchanged and may be null.
        val stockDetails = CatalogStockDetailsData(
            barcode = originalBatch?.barcode.orEmpty(),
            stockCount = originalBatch?.quantity?.toString().orEmpty(),
            purchasePrice = formatPaise(paise = originalBatch?.purchasePrice ?: 0),
            batchNo = originalBatch?.batchNumber.orEmpty(),
            vendorDetails = originalBatch?.vendorDetails?.vendorName.orEmpty(),
            gstIn = originalBatch?.vendorDetails?.gstin.orEmpty(),
            invoiceNo = originalBatch?.invoiceNumber.orEmpty(),
            expiryDate = originalBatch?.expiry
        )
        val productImages = mapToFormImageStates(originalProduct?.images)
        val batchImages = mapToFormImageStates(originalBatch?.images)
        // The status maps are copied from their current values, so calling this before initialize
        // has finished encodes empty maps. Each error contributes its code, with a null code
        // becoming "", and a null errors list stays null.
        val shareableData = CustomCreationShareableProductDetails(
            productCodesCardData = productCodes,
            basicInfoCardData = basicInfo,
            priceAndTaxesData = priceAndTaxes,
            stockDetailsData = stockDetails,
            productImages = productImages,
            stockImages = batchImages,
            subCategoryId = originalCategoryIds,
            crStatus = data.status,
            crErrorList = data.errors?.map { it.errorCode.orEmpty() },
            crStatusToMessageMap = mutableStatusToMessageMap.value,
            crStatusTagMeta = mutableStatusTagMeta.value,
        )
        // Uses the explicit serializer, so the returned string is the JSON form of the whole
        // bundle as encoded by requestJson.
        return requestJson.encodeToString(CustomCreationShareableProductDetails.serializer(), shareableData)
    }

    /**
     * Sends one CATALOG-category event for the CTA click with only the page id attached. The id
     * comes from getPageId, so it is this screen's name.
     */
    override fun onBottomSheetCtaClicked() {
        val screenName = getPageId()
        val analyticsInfo = AnalyticsEventFactory.create { putString(StringAnalyticsConstants.pageId, screenName) }
        catalogAnalytics.pdpAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.CATALOG_CHANGE_REQUESTS_ITEM_BOTTOM_SHEET_CTA_CLICKED,
            analyticsInfo
        )
    }

    /**
     * Same shape as onBottomSheetCtaClicked; only the event sent differs.
     */
    override fun onItemSelected() {
        val screenName = getPageId()
        val analyticsInfo = AnalyticsEventFactory.create { putString(StringAnalyticsConstants.pageId, screenName) }
        catalogAnalytics.pdpAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.CATALOG_CHANGE_REQUESTS_ITEM_SELECTED,
            analyticsInfo
        )
    }

    /**
     * Must be called by the screen. Until the IO coroutine finishes, statusToMessageMap and
     * statusTagMeta hold empty maps. Fields absent from the config keep their previous values, and
     * each call starts a new config read.
     */
    fun initialize() {
        viewModelScope.launch(Dispatchers.IO) {
            val chimeraConfig = getCatalogChangeRequestConfig()
            chimeraConfig?.statusToMessageMapping?.let { mutableStatusToMessageMap.value = it }
            chimeraConfig?.statusTagMeta?.let { mutableStatusTagMeta.value = it }
        }
    }
}
