/*
 * Builds the paging request for one tab of the seller's own catalog, filtered by a sub-category
 * and a product status held in state flows. The use case is fixed to SELLER_CATALOG, the allowed
 * product state to ONLY_ADDED_PRODUCTS and the query to null. getCatalogProductListingsContext
 * creates a fresh context from the current fulfilment centre, the sub-category, the status, the
 * selected facets and the seller collapse flag. Callers set subCategoryId and productStatus before
 * requesting init data, because both are read at call time. Analytics screen and page id are
 * constant for the tab.
 */
package com.ixdabex.business.catalog.cmp.vm.listings

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.model.internal.CatalogBrowseAllowedProductState
import com.ixdabex.business.catalog.cmp.model.internal.CatalogUseCase
import com.ixdabex.business.catalog.cmp.model.network.ProductListingsContext
import com.ixdabex.business.catalog.cmp.model.ui.CatalogProductStatus
import com.ixdabex.business.catalog.cmp.paging.CatalogItemPagingInitData
import com.ixdabex.business.catalog.cmp.paging.CatalogItemPagingSource
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogUpdateProductRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.repository.ItemSearchRepository
import com.ixdabex.business.cmp.facets.transformation.FacetMapper
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.model.ServiceProviderId
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

/**
 * json is kept as a public property and also passed to the base class. The other dependencies are
 * passed by parameter name only.
 */
class SellerCatalogProductListingsTabViewModel(
    analyticsContract: AnalyticsContract,
    itemStockUpdateRegistry: ItemStockUpdateRegistry,
    itemUpdateLogRegistry: ItemUpdateLogRegistry,
    catalogAnalytics: CatalogAnalytics,
    chimeraPreferenceStore: CatalogChimeraPreferenceStore,
    source: CatalogItemPagingSource,
    repository: CatalogUpdateProductRepository,
    catalogListingRepository: CatalogListingRepository,
    itemSearchRepository: ItemSearchRepository,
    categoryTreeRepository2: CategoryTreeRepository,
    toastNotifier: ToastNotifier,
    store: CurrentFulfilmentCentreDataStore,
    taskManager2: TaskManager,
    val json: Json,
) : BaseCatalogProductListingsViewModel(
    analyticsContract = analyticsContract,
    itemStockUpdateRegistry = itemStockUpdateRegistry,
    itemUpdateLogsRegistry = itemUpdateLogRegistry,
    catalogAnalytics = catalogAnalytics,
    chimeraPreferenceStore = chimeraPreferenceStore,
    catalogPagingSource = source,
    catalogUpdateProductRepository = repository,
    catalogListingRepository = catalogListingRepository,
    listingRepository = itemSearchRepository,
    categoryTreeRepository = categoryTreeRepository2,
    toastNotifier = toastNotifier,
    fulfilmentCentreDataStore = store,
    taskManager = taskManager2,
    json = json,
) {

    var pendingRefresh = false

    /**
     * This is a fixed screen that does not change with sub-category or status, unlike the browse
     * listing, which reads its screen from a flow.
     */
    override fun getPageAnalytics(): ScreenAnalytics = CatalogScreen.SELLER_CATALOG_PRODUCT_LISTING_TAB_SCREEN

    override fun getPageId(): String {
        return CatalogScreen.SELLER_CATALOG_PRODUCT_LISTING_TAB_SCREEN.screenName
    }

    /**
     * Reads subCategoryId and productStatus when called, so changing either flow changes the next
     * context. Example: with subCategoryId still at its default "", categories is a one-element
     * list holding an empty string, and statuses starts as the status of LIVE.
     */
    override suspend fun getCatalogProductListingsContext(): ProductListingsContext {
        val fulfillmentCentreDetails = fulfilmentCentreDataStore4.getCurrentFulfilmentCentreDetails()
        // Builds a new context rather than copying one. Only the fields set here are sent:
        // serviceProviderId, the current status, the selected facets and the seller collapse
        // setting.
        return ProductListingsContext(
            serviceProviderId = ServiceProviderId(
                unitId = fulfillmentCentreDetails.unitId,
                listingId = fulfilmentCentreDataStore4.getCurrentFulfilmentCentreDetails().listingId,
            ),
            categories = listOf(subCategoryId.value),
            statuses = listOf(productStatus.value.status),
            selectedFacets = FacetMapper.toSelectedFacetMetas(facetsState),
            collapseField = getCatalogListingScreenChimeraConfig()?.collapseAtSellerListing,
        )
    }

    /**
     * The sub-category goes out as a category filter in the context, with no query text. The
     * product state is fixed to ONLY_ADDED_PRODUCTS.
     */
    override suspend fun getCatalogProductListingsInitData(): CatalogItemPagingInitData = CatalogItemPagingInitData(
        useCase = getCatalogUseCase(),
        contextAsTypedObject = getCatalogProductListingsContext(),
        query = null,
        allowedProductState = CatalogBrowseAllowedProductState.ONLY_ADDED_PRODUCTS,
    )

    /**
     * Constant, independent of subCategoryId, productStatus or any facets.
     */
    override fun getCatalogUseCase(): CatalogUseCase = CatalogUseCase.SELLER_CATALOG

    /**
     * Alias of the constructor's store, used only inside getCatalogProductListingsContext. It is
     * initialised during construction, so it is already set when that suspend method runs.
     */
    val fulfilmentCentreDataStore4: CurrentFulfilmentCentreDataStore = store

    /**
     * The sub-category whose listings this tab shows.
     */
    val subCategoryId: MutableStateFlow<String> = MutableStateFlow("")

    // product status used to filter the listing
    val productStatus: MutableStateFlow<CatalogProductStatus> = MutableStateFlow(CatalogProductStatus.LIVE)

    /**
     * This is the same CatalogAnalytics instance handed to the base class, exposed under this
     * name.
     */
    val analytics7: CatalogAnalytics = catalogAnalytics
}
