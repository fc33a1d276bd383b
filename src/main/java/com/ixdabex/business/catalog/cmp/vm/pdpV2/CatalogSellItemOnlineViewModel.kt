/*
 * Drives a screen that lets a seller pick a global catalog product and link it to their own
 * product. The inherited paging reads the search text and category filters held here through the
 * listing context and init data, asking for global catalog items not yet added. The selected
 * global item sits in productDetailsState, while productDetails holds the seller's own product and
 * must be assigned before linkProduct or trackSaveChangesClicked runs. linkProduct logs a click
 * and then sends the link request in viewModelScope, which reports its result through actionState,
 * an analytics event and a toast.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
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
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import kotlinx.serialization.json.Json

/**
 * Builds the listing context from the fulfilment centre store the base class holds.
 */
internal class CatalogSellItemOnlineViewModel(
    private val linkRepository: CatalogBatchRepository,
    fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    internal val json: Json,
    private val updateItemAction: ItemUpdateLogRegistry,
    private val toastManager: ToastNotifier,
    val catalogAnalytics: CatalogAnalytics,

    taskManager: TaskManager,
    chimeraPreferenceStore: CatalogChimeraPreferenceStore,
    fulfilmentCentreDataStore2: CurrentFulfilmentCentreDataStore,

    catalogItemPagingSource: CatalogItemPagingSource,
    categoryTreeRepository: CategoryTreeRepository,

    analyticsContract: AnalyticsContract,
    itemUpdateRegistry: ItemStockUpdateRegistry,
    itemSearchRepository: ItemSearchRepository,
    updateProductRepository: CatalogUpdateProductRepository,
    catalogRepository: CatalogListingRepository,
): BaseCatalogProductListingsViewModel(
    analyticsContract,
    itemUpdateRegistry,
    updateItemAction,
    catalogAnalytics,
    chimeraPreferenceStore,

    catalogItemPagingSource,
    updateProductRepository,
    catalogRepository,
    itemSearchRepository,
    categoryTreeRepository,
    toastManager,
    fulfilmentCentreDataStore2,

    taskManager,
    json,
) {

    /**
     * Search text typed by the user; getCatalogProductListingsInitData trims it and sends null for
     * blank text, so "  rice " queries "rice" and "   " queries nothing.
     */
    val searchQuery = MutableStateFlow("")
    val searchQueryFlow = searchQuery.asStateFlow()

    /**
     * The page id and the screen analytics both come from PDP_SELL_ITEM_ONLINE_SCREEN, so they
     * name the same screen.
     */
    override fun getPageId(): String = CatalogScreen.PDP_SELL_ITEM_ONLINE_SCREEN.screenName

    override fun getPageAnalytics(): ScreenAnalytics = CatalogScreen.PDP_SELL_ITEM_ONLINE_SCREEN

    /**
     * Starts as an empty item; its unitId is sent as the third field of the link request and
     * logged as the global catalog unit id, so an unchanged empty item sends whatever unitId
     * createEmpty gives.
     */
    val productDetailsState  = MutableStateFlow(CatalogItemRenderData.createEmpty())
    val productDetailsFlow = productDetailsState.asStateFlow()

    var hasLoadedDetails = false

    /** The product's identifiers as "type:value", gathered once when the screen opens. */
    var productIdentifiers: MutableList<String>? = mutableListOf()

    /** Logs the screen's page load event with the given properties. */
    fun trackSaveChanges(analyticsInfo: AnalyticsInfoBuilder) = trackPageLoad(analyticsInfo)

    /**
     * The seller's own product, which supplies the listingId, unitId and id for the link request
     * and analytics; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var productDetails: CatalogItemRenderData

    /**
     * Category filters for the listing query; getProductListingsContext copies them, and an empty
     * list means no category filter.
     */
    val selectedFilters = ArrayList<String>()

    override suspend fun getCatalogProductListingsContext(): ProductListingsContext {
        return getProductListingsContext()
    }

    /**
     * Built fresh on each call, so the paging source sees the current search text and filters; it
     * shows only global catalog products not already added.
     */
    override suspend fun getCatalogProductListingsInitData(): CatalogItemPagingInitData {
        return CatalogItemPagingInitData(
            useCase = CatalogUseCase.GLOBAL_CATALOG,
            allowedProductState = CatalogBrowseAllowedProductState.ONLY_NOT_ADDED_PRODUCTS,
            contextAsTypedObject = getProductListingsContext(),
            query = searchQuery.value.trim().takeIf { it.isNotEmpty() }
        )
    }

    /**
     * Kept equal to the use case in the paging init data so both paths ask for the same catalog.
     */
    override fun getCatalogUseCase(): CatalogUseCase {
        return CatalogUseCase.GLOBAL_CATALOG
    }

    /**
     * Reads the store twice, once for each id; if the store returns null, both ids become ""
     * rather than null.
     */
    suspend fun getProductListingsContext() : ProductListingsContext {
        val currentlySelectedFulfilmentUnitId: String? = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.unitId
        val currentlySelectedListingId: String? = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.listingId
        // The categories are copied into a new ArrayList so later edits to selectedFilters do not
        // change a context already handed out; for example ["a","b"] becomes a separate copy and
        // [] becomes null.
        return ProductListingsContext(
            serviceProviderId = ServiceProviderId(
                unitId = currentlySelectedFulfilmentUnitId.orEmpty(),
                listingId = currentlySelectedListingId.orEmpty()
            ),
            categories = selectedFilters.takeIf { it.isNotEmpty() }?.let { ArrayList(it) }
        )
    }

    /**
     * Starts as Cancelled; each link attempt moves it to Idle and then to Success(null) or
     * Failure(null).
     */
    val actionState = MutableStateFlow<Action2>(Action2.Cancelled)

    val actionFlow = actionState.asStateFlow()

    /**
     * Logs the click event at once, on the caller's thread, before the request starts; each call
     * launches its own request.
     */
    fun linkProduct() {
        val pdpAnalytics = catalogAnalytics.pdpAnalytics
        val screenName = CatalogScreen.PDP_SELL_ITEM_ONLINE_SCREEN.screenName
        val listingId = productDetails.listingId
        val wpUnitId = productDetails.unitId
        val globalCatalogUnitId = productDetailsFlow.value.unitId
        pdpAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_VIEW_DETAILS_SAVE_CHANGES_CLICKED,
            AnalyticsEventFactory.create(
                SelectedProductUnitAnalyticsInfo(screenName, source, wpUnitId, listingId, globalCatalogUnitId)
            ),
        )

        // Runs in viewModelScope, so a request still running is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            linkWithGlobalProduct()
        }
    }

    // Links the current product to the selected global catalog product and reports the outcome.
    private suspend fun linkWithGlobalProduct() {
        // Set before the network call so observers can tell a request is in flight.
        actionState.value = Action2.Idle
        // Arguments go in order: the seller's listingId, the seller's unitId, then the selected
        // global item's unitId.
        val request = CatalogLinkGlobalProductRequest(
            productDetails.listingId,
            productDetails.unitId,
            productDetailsFlow.value.unitId
        )

        val result = linkRepository.linkGlobalProduct(request)

        // Any result other than ApiResult.Success, including errors, falls to the failure branch.
        if (result is ApiResult.Success) {
            val pdpAnalytics = catalogAnalytics.pdpAnalytics
            val screenName = CatalogScreen.PDP_SELL_ITEM_ONLINE_SCREEN.screenName
            val listingId = productDetails.listingId
            val wpUnitId = productDetails.unitId
            val globalCatalogUnitId = productDetailsFlow.value.unitId
            pdpAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.PDP_VIEW_DETAILS_SAVE_CHANGES_SUCCESS,
                AnalyticsEventFactory.create(
                    SelectedProductUnitAnalyticsInfo(screenName, source, wpUnitId, listingId, globalCatalogUnitId)
                ),
            )
            // Starts tracking the seller product's id only after the link has succeeded.
            updateItemAction.startTracking(productDetails.id)

            toastManager.publish(ToastData("Request submitted. Please check in some time."))

            // Success is published last, after the analytics event, the tracking and the toast.
            actionState.value = Action2.Success(null)

        } else {

            // The failure event carries the same fields as the success event, read again at this
            // point.
            val pdpAnalytics = catalogAnalytics.pdpAnalytics
            val screenName = CatalogScreen.PDP_SELL_ITEM_ONLINE_SCREEN.screenName
            val listingId = productDetails.listingId
            val wpUnitId = productDetails.unitId
            val globalCatalogUnitId = productDetailsFlow.value.unitId
            pdpAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.PDP_VIEW_DETAILS_SAVE_CHANGES_FAILED,
                AnalyticsEventFactory.create(
                    SelectedProductUnitAnalyticsInfo(screenName, source, wpUnitId, listingId, globalCatalogUnitId)
                ),
            )

            // Failure is set before the error toast is published.
            actionState.value = Action2.Failure(null)
            toastManager.publish(ToastData("Something went wrong, please try again.", 1))

        }
    }

    /**
     * Empty by default and sent in every analytics event of this class, so it should be set before
     * linkProduct or trackSaveChangesClicked.
     */
    var source = ""

    /**
     * Sends the same event and data that linkProduct sends,
     * and starts no link request.
     */
    fun trackSaveChangesClicked() {
        // Like linkProduct, this reads productDetails first, so calling it before that property is
        // assigned throws.
        val pdpAnalytics = catalogAnalytics.pdpAnalytics
        val screenName = CatalogScreen.PDP_SELL_ITEM_ONLINE_SCREEN.screenName
        val listingId = productDetails.listingId
        val wpUnitId = productDetails.unitId
        val globalCatalogUnitId = productDetailsFlow.value.unitId
        pdpAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_VIEW_DETAILS_SAVE_CHANGES_CLICKED,
            AnalyticsEventFactory.create(
                SelectedProductUnitAnalyticsInfo(screenName, source, wpUnitId, listingId, globalCatalogUnitId)
            ),
        )
    }
}
