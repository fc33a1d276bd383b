/*
 * Drives a screen that searches global catalog products and links a picked result to the current
 * product. Typed text goes into searchQuery, and after a one-second pause a non-blank query calls
 * initialiseState(true) in the base class. The overrides below supply the use case, listing
 * context and paging input that the base class asks for. The user's pick lands in
 * productDetailsState through onListingSelected, while productDetails holds the product being
 * linked and must be set first. linkProduct logs a click and then runs the link request, reporting
 * progress through actionStateFlow, analytics events and toasts.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.SelectedProductUnitAnalyticsInfo
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.model.internal.CatalogBrowseAllowedProductState
import com.ixdabex.business.catalog.cmp.model.internal.CatalogUseCase
import com.ixdabex.business.catalog.cmp.model.network.ProductListingsContext
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogLinkGlobalProductRequest
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.paging.CatalogItemPagingInitData
import com.ixdabex.business.catalog.cmp.paging.CatalogItemPagingSource
import com.ixdabex.business.catalog.cmp.repository.CatalogBatchRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogUpdateProductRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.repository.ItemSearchRepository
import com.ixdabex.business.catalog.cmp.vm.listings.BaseCatalogProductListingsViewModel
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.framework.base.kmp.model.ServiceProviderId
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.serialization.json.Json

/**
 * Keeps its own references to the link repository, the fulfilment-centre store used for the
 * listing context, the update handler, the toast notifier and analytics, and passes the rest, plus
 * several of those, to BaseCatalogProductListingsViewModel.
 */
class CatalogSearchListingViewModel constructor(
    private val linkRepository: CatalogBatchRepository,
    private val currentFulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    internal val json: Json,
    private val updateItemHandler: ItemUpdateLogRegistry,
    private val toastPresenter: ToastNotifier,
    private val catalogAnalytics: CatalogAnalytics,
    taskManager: TaskManager,
    chimeraPreferenceStore: CatalogChimeraPreferenceStore,
    fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    itemPagingSource: CatalogItemPagingSource,
    categoryTreeRepository: CategoryTreeRepository,
    analyticsContract: AnalyticsContract,
    itemStockUpdateRegistry: ItemStockUpdateRegistry,
    itemSearchRepository: ItemSearchRepository,
    productRepository: CatalogUpdateProductRepository,
    itemRepository: CatalogListingRepository,
) :
    BaseCatalogProductListingsViewModel(
        analyticsContract,
        itemStockUpdateRegistry,
        updateItemHandler,
        catalogAnalytics,
        chimeraPreferenceStore,
        itemPagingSource,
        productRepository,
        itemRepository,
        itemSearchRepository,
        categoryTreeRepository,
        toastPresenter,
        fulfilmentCentreDataStore,
        taskManager,
        json,
    ) {
    /**
     * Starts empty, and the init collector treats that first value like any blank query, so
     * nothing reloads until the user types; it is public and mutable, while searchQueryFlow is the
     * read-only view.
     */
    val searchQuery = MutableStateFlow("")
    val searchQueryFlow: StateFlow<String> = searchQuery.asStateFlow()
    var shouldRefresh = false
    /**
     * The product being linked; linkProduct, trackSaveChangesClicked and linkWithGlobalProduct all
     * read it, so it must be assigned before any of them runs or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productDetails: CatalogItemRenderData
    /**
     * Holds the search result the user picked through onListingSelected; its unitId is sent as the
     * selected unit, separate from productDetails.unitId.
     */
    val productDetailsState = MutableStateFlow(CatalogItemRenderData.createEmpty())
    val productDetailsStateFlow = productDetailsState.asStateFlow()
    /**
     * Starts as Cancelled; linkWithGlobalProduct moves it to Idle while the request runs and then
     * to Success or Failure, each carrying null.
     */
    private val actionState = MutableStateFlow<Action2>(Action2.Cancelled)
    val actionStateFlow = actionState.asStateFlow()
    /**
     * Sent as the source field of every analytics event built in this class; it stays blank until
     * a caller sets it.
     */
    var source: String = ""
    /** Set once the screen has read its arguments and logged the page load for this instance. */
    var isInitialised = false

    fun onSearchQueryChanged(query: String) {
        searchQuery.value = query
    }

    fun onListingSelected(item: CatalogItemRenderData) {
        productDetailsState.value = item
    }

    init {
        // Reload the listings once the search query has settled.
        viewModelScope.launch(Dispatchers.IO) {
            // debounce waits for 1000 ms without a new value, so typing "r", "ri", "rice" quickly
            // yields only "rice"; collectLatest cancels a reload still running when a newer
            // settled query arrives, and the work runs on Dispatchers.IO.
            searchQuery.debounce(1000).collectLatest { query ->
                val trimmedQuery = query.trim()
                // Any query with at least one non-space character passes, so "a" reloads while "
                // " does not.
                if (trimmedQuery.isNotEmpty() || trimmedQuery.length > 2) {
                    initialiseState(true)
                }
            }
        }
    }

    /**
     * Runs only inside the coroutine that linkProduct launches.
     */
    private suspend fun linkWithGlobalProduct() {
        actionState.value = Action2.Idle
        // The request pairs the product's own listing and unit with the unit of the picked result,
        // for example productDetails.unitId "u1" with a selection whose unitId is "u7".
        val listingId = productDetails.listingId
        val unitId = productDetails.unitId
        val selectedUnitId = productDetailsStateFlow.value.unitId
        val catalogRequest = CatalogLinkGlobalProductRequest(
            listingId,
            unitId,
            selectedUnitId,
        )
        val request = linkRepository.linkGlobalProduct(catalogRequest)
        // Every ApiResult other than Success, whatever its kind, takes the failure path.
        when (request) {
            is ApiResult.Success -> {
                catalogAnalytics.pdpAnalytics.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.PDP_VIEW_DETAILS_SAVE_CHANGES_SUCCESS,
                    AnalyticsEventFactory.create(
                        SelectedProductUnitAnalyticsInfo(
                            CatalogScreen.PDP_SELL_ITEM_ONLINE_SEARCH_GLOBAL_PRODUCTS_SCREEN.screenName,
                            source,
                            productDetails.unitId,
                            productDetails.listingId,
                            productDetailsStateFlow.value.unitId,
                        ),
                    ),
                )
                // Tracking of the product's update starts only after the link request succeeded,
                // keyed by productDetails.id.
                updateItemHandler.startTracking(productDetails.id)
                toastPresenter.publish(
                    ToastData("Request submitted. Please check in some time."),
                )
                // Success is published only after the analytics event, update tracking and toast
                // have been issued.
                actionState.value = Action2.Success(null)
            }

            else -> {
                catalogAnalytics.pdpAnalytics.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.PDP_VIEW_DETAILS_SAVE_CHANGES_FAILED,
                    AnalyticsEventFactory.create(
                        SelectedProductUnitAnalyticsInfo(
                            CatalogScreen.PDP_SELL_ITEM_ONLINE_SEARCH_GLOBAL_PRODUCTS_SCREEN.screenName,
                            source,
                            productDetails.unitId,
                            productDetails.listingId,
                            productDetailsStateFlow.value.unitId,
                        ),
                    ),
                )
                // On failure the state changes before the toast, the reverse of the order on
                // success.
                actionState.value = Action2.Failure(null)
                toastPresenter.publish(
                    ToastData("Something went wrong, please try again.", 1),
                )
            }
        }
    }

    /**
     * Logs the same SAVE_CHANGES_CLICKED event and data as trackSaveChangesClicked. The log is
     * written before the request starts.
     */
    fun linkProduct() {
        catalogAnalytics.pdpAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_VIEW_DETAILS_SAVE_CHANGES_CLICKED,
            AnalyticsEventFactory.create(
                SelectedProductUnitAnalyticsInfo(
                    CatalogScreen.PDP_SELL_ITEM_ONLINE_SEARCH_GLOBAL_PRODUCTS_SCREEN.screenName,
                    source,
                    productDetails.unitId,
                    productDetails.listingId,
                    productDetailsStateFlow.value.unitId,
                ),
            ),
        )
        // The click event is logged synchronously before the coroutine starts, so it is recorded
        // even if the request later fails or the scope is cancelled first.
        viewModelScope.launch {
            linkWithGlobalProduct()
        }
    }

    /**
     * For callers that need the click logged without starting the link request.
     */
    fun trackSaveChangesClicked() {
        catalogAnalytics.pdpAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_VIEW_DETAILS_SAVE_CHANGES_CLICKED,
            AnalyticsEventFactory.create(
                SelectedProductUnitAnalyticsInfo(
                    CatalogScreen.PDP_SELL_ITEM_ONLINE_SEARCH_GLOBAL_PRODUCTS_SCREEN.screenName,
                    source,
                    productDetails.unitId,
                    productDetails.listingId,
                    productDetailsStateFlow.value.unitId,
                ),
            ),
        )
    }

    /**
     * Page analytics and page id both come from the same screen constant, so they stay in step.
     */
    override fun getPageAnalytics(): ScreenAnalytics = CatalogScreen.PDP_SELL_ITEM_ONLINE_SEARCH_GLOBAL_PRODUCTS_SCREEN
    override fun getPageId(): String = CatalogScreen.PDP_SELL_ITEM_ONLINE_SEARCH_GLOBAL_PRODUCTS_SCREEN.screenName
    /**
     * Matches the use case passed in getCatalogProductListingsInitData.
     */
    override fun getCatalogUseCase(): CatalogUseCase = CatalogUseCase.GLOBAL_CATALOG

    override suspend fun getCatalogProductListingsContext(): ProductListingsContext =
        getProductListingsContext()

    /**
     * Reads the current fulfilment-centre details twice, once per field; when they are null the
     * ids fall back to empty strings through orEmpty instead of failing.
     */
    suspend fun getProductListingsContext(): ProductListingsContext {
        val unitId = currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.unitId
        val listingId = currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.listingId
        return ProductListingsContext(
            serviceProviderId = ServiceProviderId(
                unitId.orEmpty(),
                listingId.orEmpty(),
            ),
        )
    }

    /**
     * Restricts results to products not yet added and passes the trimmed query, with a blank one
     * becoming null: "  dal " gives "dal", "   " gives null.
     */
    override suspend fun getCatalogProductListingsInitData(): CatalogItemPagingInitData =
        CatalogItemPagingInitData(
            CatalogUseCase.GLOBAL_CATALOG,
            CatalogBrowseAllowedProductState.ONLY_NOT_ADDED_PRODUCTS,
            getProductListingsContext(),
            query = searchQuery.value.trim().ifEmpty { null },
        )

}
