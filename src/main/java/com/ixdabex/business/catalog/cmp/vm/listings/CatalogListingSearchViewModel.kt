/*
 * Runs a debounced product search over the catalog listings managed by the base view model.
 * initialize records the screen source, sends a page-load event and decodes the page config from
 * JSON; only when that succeeds does it start collecting searchQuery. Each settled query of two or
 * more trimmed characters clears facet selections, restarts paging, reloads facets and tracks the
 * search. Paging then reads its init data and request context from the overrides here, which
 * combine pageConfig, the current fulfilment centre and facetsState, so initialize must have set
 * pageConfig before paging asks for a context.
 */
package com.ixdabex.business.catalog.cmp.vm.listings

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.util.Outcome
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.ShownNotificationQuery
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.model.internal.CatalogBrowseAllowedProductState
import com.ixdabex.business.catalog.cmp.model.internal.CatalogUseCase
import com.ixdabex.business.catalog.cmp.model.network.ProductListingsContext
import com.ixdabex.business.catalog.cmp.model.network.type.OwnersType
import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingSearchScreenSource
import com.ixdabex.business.catalog.cmp.model.widget.BrowseProductsPageConfig
import com.ixdabex.business.catalog.cmp.paging.CatalogItemPagingInitData
import com.ixdabex.business.catalog.cmp.paging.CatalogItemPagingSource
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogUpdateProductRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.repository.ItemSearchRepository
import com.ixdabex.business.cmp.facets.core.models.FacetSelectionsData
import com.ixdabex.business.cmp.facets.transformation.FacetMapper
import com.ixdabex.business.cmp.facets.vm.FacetViewModel
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.model.ServiceProviderId
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Passes every dependency straight to the base class, whose parameter names differ in places, such
 * as analytics becoming catalogAnalytics and itemSearchRepository becoming listingRepository.
 */
class CatalogListingSearchViewModel(
    analyticsContract: AnalyticsContract,
    itemStockUpdateRegistry: ItemStockUpdateRegistry,
    itemUpdateLogRegistry: ItemUpdateLogRegistry,
    analytics: CatalogAnalytics,
    catalogChimeraPreferenceStore: CatalogChimeraPreferenceStore,
    pagingSource: CatalogItemPagingSource,
    updateProductRepository: CatalogUpdateProductRepository,
    catalogListingRepository: CatalogListingRepository,
    itemSearchRepository: ItemSearchRepository,
    categoryTreeRepository: CategoryTreeRepository,
    toastNotifier: ToastNotifier,
    fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    taskManager: TaskManager,
    json: Json,
) : BaseCatalogProductListingsViewModel(
    analyticsContract = analyticsContract,
    itemStockUpdateRegistry = itemStockUpdateRegistry,
    itemUpdateLogsRegistry = itemUpdateLogRegistry,
    catalogAnalytics = analytics,
    chimeraPreferenceStore = catalogChimeraPreferenceStore,
    catalogPagingSource = pagingSource,
    catalogUpdateProductRepository = updateProductRepository,
    catalogListingRepository = catalogListingRepository,
    listingRepository = itemSearchRepository,
    categoryTreeRepository = categoryTreeRepository,
    toastNotifier = toastNotifier,
    fulfilmentCentreDataStore = fulfilmentCentreDataStore,
    taskManager = taskManager,
    json = json,
) {

    /**
     * Holds the text exactly as typed; trimming happens only where it is read, in the search
     * collector and in the paging init data.
     */
    val searchQuery = MutableStateFlow("")
    val searchQueryFlow = searchQuery.asStateFlow()
    fun onSearchQueryChanged(query: String) { searchQuery.value = query }

    /**
     * Stays NO_SOURCE until initialize replaces it, so analytics and page id read before then
     * report the NO_SOURCE screen.
     */
    private val screenSource =
        MutableStateFlow(CatalogListingSearchScreenSource.NO_SOURCE)
    /**
     * Null until initialize decodes a non-empty config; while null, the use case falls back to
     * GLOBAL_CATALOG and the allowed product state to ALL.
     */
    val pageConfig = MutableStateFlow<BrowseProductsPageConfig?>(null)

    override fun getPageAnalytics(): ScreenAnalytics = screenSource.value.screen

    override fun getPageId(): String = screenSource.value.screen.screenName

    /**
     * Copies the config's context and overrides facets, collapse field, owners and service
     * provider; the unit id and listing id of the current fulfilment centre form the
     * ServiceProviderId, and a null pageConfig makes the !! dereference throw.
     */
    override suspend fun getCatalogProductListingsContext(): ProductListingsContext {
        val fcId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().unitId
        val fcListingId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().listingId
        var owners = pageConfig.value?.context?.owners
        val context = pageConfig.value!!.context
        val mapSelectedFacetsToRequest = FacetMapper.toSelectedFacetMetas(facetsState)
        val serviceProviderId = ServiceProviderId(fcId, fcListingId)

        // If owners are null and the catalog use case is the global catalog, add owners as PINCODE
        if (owners == null && getCatalogUseCase() == CatalogUseCase.GLOBAL_CATALOG) owners = listOf(OwnersType.PINCODE.value)
        return context.copy(
            selectedFacets = mapSelectedFacetsToRequest,
            collapseField = getCatalogListingScreenChimeraConfig()?.collapseAtSearchListing,
            owners = owners,
            serviceProviderId = serviceProviderId
        )
    }

    /**
     * Gathers everything a paging load needs; the query is trimmed, so "  milk " is sent as
     * "milk", and the context call carries the same non-null pageConfig requirement.
     */
    override suspend fun getCatalogProductListingsInitData(): CatalogItemPagingInitData {
        return CatalogItemPagingInitData(
            useCase = getCatalogUseCase(),
            allowedProductState = getBrowseAllowedProductState(),
            contextAsTypedObject = getCatalogProductListingsContext(),
            query = searchQuery.value.trim(),
        )
    }

    override fun getCatalogUseCase(): CatalogUseCase {
        val pageConfig = this.pageConfig.value

        if(pageConfig == null) return CatalogUseCase.GLOBAL_CATALOG
        else return CatalogBrowseAllowedProductState.toCatalogUseCase(getBrowseAllowedProductState())
    }

    /**
     * Yields ALL when pageConfig is null or when fromName gives null for the configured state
     * name.
     */
    fun getBrowseAllowedProductState(): CatalogBrowseAllowedProductState {
        val browseAllowedProductState = pageConfig.value?.let {
            CatalogBrowseAllowedProductState.fromName(pageConfig.value!!.allowedProductState)
        }
        return browseAllowedProductState ?: CatalogBrowseAllowedProductState.ALL
    }

    fun initialize(screenSource: CatalogListingSearchScreenSource, facetViewModel : FacetViewModel, configJsonString: String?) {
        this.screenSource.value=screenSource
        // Sent before the config is parsed, so the page-load event fires even when the config is
        // missing or invalid.
        sendPageLoad( AnalyticsEventFactory.create(
            ShownNotificationQuery(getPageId(), 0, this.screenSource.value.name)
        ))
        try {
            // A null or empty config marks the UI as Failure and no search collector is started.
            if (!configJsonString.isNullOrEmpty()) {
                pageConfig.value = Json.decodeFromString(BrowseProductsPageConfig.serializer(), configJsonString)
                if (pageConfig.value!=null) {
                    viewModelScope.launch(Dispatchers.IO) {
                        // The debounce handles a query only once it has stayed unchanged for 1000
                        // ms, and collectLatest cancels the block still running for an older
                        // value; typing "mi" then "milk" within a second handles only "milk".
                        searchQuery.debounce(1000L).collectLatest { rawSearchQuery ->
                            val query = rawSearchQuery.trim()
                            // Anything shorter than two characters after trimming clears results;
                            // " a " trims to "a", length 1, giving Empty.
                            if (query.isEmpty() || query.length < 2) {
                                uiState.value = Outcome.Empty
                            } else {
                                // Facet selections are reset before paging restarts, because the
                                // request context is built from facetsState and would otherwise
                                // keep filters from the previous query.
                                facetsState = FacetSelectionsData()
                                initialiseState(true)
                                // Launched on viewModelScope rather than as a child of the
                                // collector, so a newer query cancelling the collect block does
                                // not cancel this facet reload.
                                viewModelScope.launch(Dispatchers.IO) {
                                    reInitialiseFacets(facetViewModel, query)
                                }
                                // The qualified this reads the property, since inside initialize
                                // the name screenSource refers to the parameter.
                                analytics.baseTracker.trackProductSearch(getPageId(), this@CatalogListingSearchViewModel.screenSource.value.name,query)
                            }

                        }
                    }

                }
            }else{
                uiState.value = Outcome.Failure(null)
            }
        }catch (e:Exception){
            // Catches failures such as malformed JSON during decoding; exceptions inside the
            // launched collector are not caught here, because launch returns at once.
            uiState.value = Outcome.Failure(null)
        }
    }
}
