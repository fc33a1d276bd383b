/*
 * Drives a screen that lists catalog change requests page by page and shows one request's details
 * on demand. initialiseState builds a Paging 3 pager whose sources use the current tab's filters,
 * then publishes it through pageState; a paging error replaces that with a failure. Clicking an
 * item fetches its details into selectedItem: null while a fetch is pending or after it failed, an
 * empty response when nothing is selected, a filled one when there are details to show.
 * Configuration and unit lists are decoded from JSON held in the Chimera preference store.
 * Subclasses supply the tab handling, item selection and bottom-sheet action.
 */
package com.ixdabex.business.catalog.cmp.vm.changeRequest

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.util.Outcome
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.chimera.CatalogChangeRequestsConfig
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.chimera.CatalogCreationUOMItemType
import com.ixdabex.business.catalog.cmp.chimera.CatalogCreationUOMList
import com.ixdabex.business.catalog.cmp.chimera.CatalogRequestTabData
import com.ixdabex.business.catalog.cmp.chimera.RequestMeta
import com.ixdabex.business.catalog.cmp.model.internal.CreateCatalogMeasurement
import com.ixdabex.business.catalog.cmp.model.network.CatalogCRItem
import com.ixdabex.business.catalog.cmp.model.network.CatalogCRItemPageResponse
import com.ixdabex.business.catalog.cmp.model.network.CatalogGetCRItemRequest
import com.ixdabex.business.catalog.cmp.model.network.Image
import com.ixdabex.business.catalog.cmp.model.ui.CatalogCRItemState
import com.ixdabex.business.catalog.cmp.model.ui.browse.BrowseCRPageRenderData
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageSelectionSource
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageUploadResultStatus
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsDropdownFieldItem
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageStateShareable
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogCRItemRenderData
import com.ixdabex.business.catalog.cmp.paging.CatalogCRPagingInitData
import com.ixdabex.business.catalog.cmp.paging.CatalogCRPagingSource
import com.ixdabex.business.catalog.cmp.repository.CatalogCRRepositoryContract
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogUpdateProductRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.vm.BaseProductActionViewModel
import com.ixdabex.business.catalog.cmp.vm.listings.ErrorType
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Passes its shared dependencies through to the product-action base and adds the change-request
 * browsing state. Subclasses must implement the two abstract callbacks and may override
 * createPagingSource and encodeShareableProductDetails.
 */
@StabilityInferred(parameters = 0)
abstract class BaseCatalogBrowseRequestsViewModel(
    internal val analyticsContract: AnalyticsContract,
    itemStockUpdateRegistry: ItemStockUpdateRegistry,
    itemUpdateLogRegistry: ItemUpdateLogRegistry,
    private val catalogAnalytics: CatalogAnalytics,
    private val chimeraPreferenceStore: CatalogChimeraPreferenceStore,
    repository: CatalogUpdateProductRepository,
    private val catalogCrRepository: CatalogCRRepositoryContract,
    catalogListingRepository: CatalogListingRepository,
    categoryTreeRepository2: CategoryTreeRepository,
    private val toastNotifier: ToastNotifier,
    private val currentFulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val taskManager2: TaskManager,
    private val json: Json,
) : BaseProductActionViewModel(
    json,
    analyticsContract,
    itemUpdateLogRegistry,
    repository,
    catalogListingRepository,
    currentFulfilmentCentreDataStore,
    taskManager2,
    toastNotifier,
    chimeraPreferenceStore,
    itemStockUpdateRegistry,
    catalogAnalytics,
    categoryTreeRepository2
) {

    /**
     * Starts on the ALL tab with an empty RequestMeta. Its sourceFilters are what
     * createPagingSource sends to the paging source, so the tab must be set before initialiseState
     * runs.
     */
    protected val mutableTabState =
        MutableStateFlow(
            CatalogRequestTabData(
                CatalogCRItemState.ALL.value,
                RequestMeta()
            )
        )
    /**
     * Empty until a subclass fills it; nothing in this class writes to it.
     */
    protected val mutableTabList =
        MutableStateFlow<List<CatalogRequestTabData>>(emptyList())
    /**
     * Stays Empty until initialiseState publishes Success. The paging error listener may later
     * overwrite it with Failure.
     */
    internal val mutablePageState =
        MutableStateFlow<Outcome<BrowseCRPageRenderData, ErrorType>>(Outcome.Empty)
    /**
     * Starts as an empty response rather than null, so the screen can tell "nothing selected"
     * apart from "fetch in progress".
     */
    private val mutableSelectedItem =
        MutableStateFlow<CatalogCRItemPageResponse?>(CatalogCRItemPageResponse())
    /**
     * getUomLabel and toDropdownFieldItem read this, so labels come out empty until a subclass
     * stores the result of getUomList here.
     */
    protected val mutableUomList =
        MutableStateFlow<List<ProductDetailsDropdownFieldItem>>(emptyList())
    /**
     * Holds the latest details fetch so a new click can cancel the one still running.
     */
    private var crItemFetchJob: Job? = null

    val tabState = mutableTabState.asStateFlow()
    val tabList = mutableTabList.asStateFlow()
    val pageState = mutablePageState.asStateFlow()
    val selectedItem = mutableSelectedItem.asStateFlow()
    /**
     * Unlike tabState, this returns the mutable flow itself, so callers can write the selected tab
     * through it.
     */
    val selectedTab get() = mutableTabState
    fun clearSelectedItem() { mutableSelectedItem.value = CatalogCRItemPageResponse() }


    /**
     * This and getPageId both refer to the same browse-requests screen constant.
     */
    override fun getPageAnalytics(): ScreenAnalytics {
        return CatalogScreen.CATALOG_BROWSE_REQUESTS_SCREEN
    }

    override fun getPageId(): String {
        return CatalogScreen.CATALOG_BROWSE_REQUESTS_SCREEN.screenName
    }

    /**
     * The tab filters are read once, when this is called, so later tab changes reach paging only
     * through another initialiseState call.
     */
    open fun createPagingSource(): CatalogCRPagingInitData {
        return CatalogCRPagingInitData(
            null,
            null,
            tabState.value.requestMeta.sourceFilters
        )
    }

    /**
     * A missing key gives null through the safe call. A string that fails to decode is caught here
     * and also gives null.
     */
    protected suspend fun getCatalogChangeRequestConfig(): CatalogChangeRequestsConfig? {
        return try {
            (chimeraPreferenceStore.readValue(CatalogChimeraPreferenceStore.catalogChangeRequestConfig))?.let {
                json.decodeFromString(
                    CatalogChangeRequestsConfig.serializer(),
                    it
                )
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The base version always returns an empty string; subclasses that share product details
     * override it.
     */
    open fun encodeShareableProductDetails(
        data: CatalogCRItem
    ): String {
        return ""
    }

    /**
     * Goes through the whole list without stopping, so with duplicate keys the last match wins. An
     * unknown key or an empty list gives "".
     */
    fun getUomLabel(key: String?): String {
        var label = ""
        for (uom in mutableUomList.value) {
            if (uom.key == key) label = uom.value
        }
        return label
    }

    // Dimension takes precedence over weight, which takes precedence over each.
    fun toDropdownFieldItem(
        data: CreateCatalogMeasurement?
    ): ProductDetailsDropdownFieldItem? {
        // A non-null measurement with no each, weight or dimension also ends with null, because
        // uomItem is never set.
        if (data == null) return null

        var uomItem: ProductDetailsDropdownFieldItem? = null

        data.each?.let {
            uomItem = ProductDetailsDropdownFieldItem(
                key = it.eachUnit,
                value = getUomLabel(it.eachUnit),
                unitType = CatalogCreationUOMItemType.EACH
            )
        }
        data.weight?.let {
            uomItem = ProductDetailsDropdownFieldItem(
                key = it.weightUnit,
                value = getUomLabel(it.weightUnit),
                unitType = CatalogCreationUOMItemType.WEIGHT
            )
        }
        data.dimension?.let {
            uomItem = ProductDetailsDropdownFieldItem(
                key = it.dimensionUnit,
                value = getUomLabel(it.dimensionUnit),
                unitType = CatalogCreationUOMItemType.DIMENSION
            )
        }
        return uomItem
    }

    companion object {
        // Each takes precedence over dimension, which takes precedence over weight.
        fun measurementValueText(data: CreateCatalogMeasurement?): String {
            // A measurement with none of the three parts also gives "". For dimensions only the
            // height is shown, so a dimension of height 12 yields "12".
            if (data == null) return ""

            var value = ""

            data.each?.let {
                value = it.count.toString()
            } ?: data.dimension?.let {
                value = it.height.toString()
            } ?: data.weight?.let {
                value = it.netWeight.toString()
            }
            return value
        }

        fun mapToFormImageStates(images: List<Image>?): List<ProductDetailsFormImageStateShareable> {
            // Null and empty inputs both give an empty list. Otherwise each image keeps its order
            // and is marked as a remote image that is already uploaded, so the form will not try
            // to upload it again.
            if (images.isNullOrEmpty()) return emptyList()
            return images.map {
                ProductDetailsFormImageStateShareable(
                    imageSource = ImageSelectionSource.REMOTE,
                    remoteImage = it,
                    uploadResultStatus = ImageUploadResultStatus.UPLOADED
                )
            }
        }
    }

    /**
     * A missing key also yields an empty list, the same as a decode failure.
     */
    protected suspend fun getUomList(): List<ProductDetailsDropdownFieldItem> {
        val value = chimeraPreferenceStore.readValue(CatalogChimeraPreferenceStore.catalogCreationUomList)
        // As in getCatalogChangeRequestConfig, a decode failure here is caught and yields an empty
        // list.
        val data = if (value != null) runCatching { json.decodeFromString(CatalogCreationUOMList.serializer(), value) }.getOrNull() else null

        return data?.let {
            ProductDetailsDropdownFieldItem.fromUomList(it)
        } ?: emptyList()
    }

    protected fun initialiseState(shouldFetchChimera: Boolean) {
        // Runs on the IO dispatcher because createPagingSource may be overridden with work that
        // should not block the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val pagingInitData = createPagingSource()
            // A factory rather than one instance, because the pager needs a fresh source each time
            // the data is invalidated. Every source shares the pagingInitData captured above.
            val pagingSource = { CatalogCRPagingSource(
                catalogCrRepository,
                taskManager2,
                currentFulfilmentCentreDataStore
            ).apply {
                catalogCRPagingInitData = pagingInitData
                // Any paging error replaces the Success state, and with it the pager flow, with a
                // PAGING_SETUP failure.
                errorListener = {
                    mutablePageState.value = Outcome.Failure(ErrorType.PAGING_SETUP)
                }
            } }
            // Pages hold 20 items, the first load also takes 20, and the next page is requested
            // when the reader comes within 2 items of the end of the loaded list.
            val pagerFlow = Pager(
                config = PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 2,
                    initialLoadSize = 20
                ),
                pagingSourceFactory = pagingSource
            )
                .flow
                .map { it }
                .cachedIn(viewModelScope)
            val renderData = BrowseCRPageRenderData(pagerFlow)

            mutablePageState.value = Outcome.Success(renderData)
        }
    }

    fun onCRItemClicked(catalogCRItemRenderData: CatalogCRItemRenderData) {
        // Null marks the details as loading. On failure it stays null and only a toast is shown.
        mutableSelectedItem.value = null
        // Cancelling the earlier fetch keeps a slower, older response from overwriting the item
        // just clicked.
        crItemFetchJob?.cancel()
        crItemFetchJob = viewModelScope.launch(Dispatchers.IO) {
            val response = catalogCrRepository.getCrItem(
                CatalogGetCRItemRequest(
                    changeRequestId = catalogCRItemRenderData.workflowExecutionId
                )
            )
            // If this job was cancelled while the request was running, it stops here instead of
            // publishing a stale result or toast.
            ensureActive()
            if (response is ApiResult.Success) {
                mutableSelectedItem.value = response.data
            } else {
                toastNotifier.publish(
                    ToastData(
                        "Unable to fetch details",
                        1,
                        0
                    )
                )
            }
        }
    }

    /** Goes back to the empty selection, which closes the request's details sheet. */
    fun onCRDetailsBottomSheetDismissed() {
        // Does the same as clearSelectedItem.
        mutableSelectedItem.value = CatalogCRItemPageResponse()
    }

    /**
     * Left to each subclass to decide what the bottom sheet's action does.
     */
    protected abstract fun onBottomSheetCtaClicked()

    /**
     * Subclasses track the selection of a request item here.
     */
    abstract fun onItemSelected()
}
