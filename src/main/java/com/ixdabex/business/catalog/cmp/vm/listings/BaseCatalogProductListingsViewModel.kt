/*
 * Abstract view model behind a catalog browse screen: subclasses supply the use case, the listings
 * context and the paging init data, and this class turns them into a paged listings flow and a
 * facet data provider. initialiseState builds a Pager and publishes its cached flow as
 * Outcome.Success in uiState, which starts as Outcome.Empty. initialiseFacets and
 * reInitialiseFacets build a CatalogFacetDataProvider around the current fulfilment centre's
 * location, attach it to a FacetViewModel, and only then set facetsReady to true. The same
 * ItemSearchRepository and fulfilment centre store feed both the facet provider and every paging
 * source.
 */
package com.ixdabex.business.catalog.cmp.vm.listings

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.util.Outcome
import com.ixdabex.business.catalog.cmp.actions.CatalogMultiActionHandler2
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.chimera.CatalogListingScreenConfig
import com.ixdabex.business.catalog.cmp.data.CatalogFacetDataProvider
import com.ixdabex.business.catalog.cmp.model.internal.CatalogUseCase
import com.ixdabex.business.catalog.cmp.model.network.ProductListingsContext
import com.ixdabex.business.catalog.cmp.model.ui.browse.BrowsePageRenderData
import com.ixdabex.business.catalog.cmp.paging.CatalogItemPagingInitData
import com.ixdabex.business.catalog.cmp.paging.CatalogItemPagingSource
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogUpdateProductRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.repository.ItemSearchRepository
import com.ixdabex.business.catalog.cmp.vm.BaseProductActionViewModel
import com.ixdabex.business.cmp.facets.core.models.FacetSelectionsData
import com.ixdabex.business.cmp.facets.core.models.FacetsRenderData
import com.ixdabex.business.cmp.facets.vm.FacetViewModel
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.model.Location
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

abstract class BaseCatalogProductListingsViewModel(
  analyticsContract: AnalyticsContract,
  itemStockUpdateRegistry: ItemStockUpdateRegistry,
  itemUpdateLogsRegistry: ItemUpdateLogRegistry,
  catalogAnalytics: CatalogAnalytics,
  chimeraPreferenceStore: CatalogChimeraPreferenceStore,
  catalogPagingSource: CatalogItemPagingSource,
  catalogUpdateProductRepository: CatalogUpdateProductRepository,
  catalogListingRepository: CatalogListingRepository,
  protected val listingRepository: ItemSearchRepository,
  categoryTreeRepository: CategoryTreeRepository,
  toastNotifier: ToastNotifier,
  protected val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
  private val taskManager: TaskManager,
  json: Json,
) :
  BaseProductActionViewModel(
    json = json,
    analyticsContract = analyticsContract,
    itemUpdateLogRegistry = itemUpdateLogsRegistry,
    repository = catalogUpdateProductRepository,
    itemRepository = catalogListingRepository,
    fulfilmentCentreDataStore = fulfilmentCentreDataStore,
    taskManager = taskManager,
    toastManager = toastNotifier,
    chimeraCachePreferenceStore = chimeraPreferenceStore,
    stockUpdateRegistry = itemStockUpdateRegistry,
    analytics = catalogAnalytics,
    categoryTreeRepository = categoryTreeRepository,
  ) {
  /**
   * Guards initialiseState so that a repeat call without force keeps the existing pager instead of
   * rebuilding it.
   */
  private var initialised = false
  /**
   * Scope that the current PagingData is cached in; it is null until the first initialiseState and
   * is replaced on each rebuild.
   */
  private var pagerScope: CoroutineScope? = null
  val analytics: CatalogAnalytics = catalogAnalytics
  protected val chimeraDataStore: CatalogChimeraPreferenceStore = chimeraPreferenceStore
  /**
   * Public and mutable; listingsState is the read-only view of the same flow.
   */
  val uiState: MutableStateFlow<Outcome<BrowsePageRenderData, ErrorType>> =
    MutableStateFlow(Outcome.Empty)
  val listingsState: StateFlow<Outcome<BrowsePageRenderData, ErrorType>> = uiState.asStateFlow()
  /**
   * This class only ever sets it to true, each time after a facet data source has been assigned.
   */
  protected val mutableFacetsReady = MutableStateFlow(false)
  val facetsReady: StateFlow<Boolean> = mutableFacetsReady
  var facetsState: FacetSelectionsData = FacetSelectionsData()

  abstract fun getCatalogUseCase(): CatalogUseCase

  abstract suspend fun getCatalogProductListingsContext(): ProductListingsContext

  abstract suspend fun getCatalogProductListingsInitData(): CatalogItemPagingInitData

  /**
   * Returns null both when nothing is stored under the config key and when the stored JSON fails
   * to decode, so callers cannot tell the two cases apart.
   */
  suspend fun getCatalogListingScreenChimeraConfig(): CatalogListingScreenConfig? {
    return try {
      val chimeraConfigString =
        chimeraDataStore.readValue(CatalogChimeraPreferenceStore.catalogListingScreenConfig)
          ?: return null
      Json.decodeFromString<CatalogListingScreenConfig>(chimeraConfigString)
    } catch (e: Exception) {
      null
    }
  }

  fun initialiseFacets(facetViewModel: FacetViewModel) {
    viewModelScope.launch(Dispatchers.IO) {
      // A FacetViewModel that already has a data source is left as it is, and facetsReady is not
      // touched on that path.
      if (facetViewModel.dataSource != null) return@launch

      val curFulfilmentCentre =
        fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().address.location

      val dataProvider = CatalogFacetDataProvider(listingRepository)
      dataProvider.useCase = getCatalogUseCase()
      dataProvider.catalogProductListingsContext = getCatalogProductListingsContext()
      dataProvider.selectedLocation =
        Location(
          latitude = curFulfilmentCentre.latitude,
          longitude = curFulfilmentCentre.longitude,
        )
      // The first facet load uses an empty query; reInitialiseFacets passes the caller's search
      // text instead.
      dataProvider.searchText = ""
      facetViewModel.dataSource = dataProvider
      mutableFacetsReady.value = true
    }
  }

  fun reInitialiseFacets(facetViewModel: FacetViewModel, searchQuery: String) {
    viewModelScope.launch(Dispatchers.IO) {
      // Facets shown on screen are emptied at once, so facets from the previous query are not
      // rendered while the new provider is built.
      facetViewModel.mutableFacets.value =
        FacetsRenderData(
          facets = emptyList(),
          selection = FacetSelectionsData(),
          quickFacetValues = emptyList(),
        )
      val curFulfilmentCentre =
        fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().address.location

      val dataProvider = CatalogFacetDataProvider(listingRepository)
      dataProvider.useCase = getCatalogUseCase()
      dataProvider.catalogProductListingsContext = getCatalogProductListingsContext()
      dataProvider.selectedLocation =
        Location(latitude = curFulfilmentCentre.latitude, longitude = curFulfilmentCentre.longitude)
      dataProvider.searchText = searchQuery
      // The new provider is attached before the reset, derived-state and refresh calls below, so
      // they all run against the new search text and location.
      facetViewModel.dataSource = dataProvider
      facetViewModel.resetSelections()

      facetViewModel.updateDerivedState()

      facetViewModel.selectionState.value = FacetSelectionsData()

      facetViewModel.refreshFacets()
      mutableFacetsReady.value = true
    }
  }

  /**
   * Passing force rebuilds the pager even after a first successful initialisation.
   */
  fun initialiseState(force: Boolean = false) {
    if (!initialised || force) {
      initialised = true
      // Cancelling the old scope discards the pages cached for the previous pager.
      pagerScope?.cancel()
      // The scope reuses viewModelScope's context but runs under a SupervisorJob that is a child
      // of viewModelScope's Job. It is therefore cancelled together with the view model, yet
      // cancelling it alone leaves viewModelScope running.
      val scope =
        CoroutineScope(
          viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job])
        )
      pagerScope = scope
      // The launch runs in viewModelScope rather than the pager scope, so init data is read off
      // the main thread while the cached flow stays tied to the pager scope.
      viewModelScope.launch(Dispatchers.IO) {
        // cachedIn keeps pages already loaded when the flow is collected again, and drops them
        // when the pager's scope is replaced or viewModelScope is cancelled.
        uiState.value =
          Outcome.Success(BrowsePageRenderData(getPager().cachedIn(scope)))
      }
    }
  }

  // The factory builds a new source from the same init data on every call.
  private suspend fun getPager() = run {
    // Init data is read once per getPager call and shared by every paging source the factory
    // creates until the next rebuild.
    val catalogItemPagingInitData = getCatalogProductListingsInitData()
    val pagingSourceFactory = {
      CatalogItemPagingSource(listingRepository, taskManager, fulfilmentCentreDataStore).apply {
        initData = catalogItemPagingInitData
        // Each paging source gets its own error handler, built with this view model and the same
        // init data.
        onError =
          CatalogMultiActionHandler2(
            2,
            this@BaseCatalogProductListingsViewModel,
            catalogItemPagingInitData,
          )
      }
    }
    // Both the first load and later pages request 20 items. With a prefetchDistance of 2, the next
    // page is requested once the UI reads within 2 items of the end of the loaded data, for
    // example item 18 of the first 20. The map { it } call passes each PagingData through
    // unchanged.
    Pager(
      config = PagingConfig(pageSize = 20, prefetchDistance = 2, initialLoadSize = 20),
      pagingSourceFactory = pagingSourceFactory,
    ).flow.map { it }
  }
}
