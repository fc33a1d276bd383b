/*
 * Backs a horizontal product-list widget with observable state flows. `loadWidget` checks the
 * widget type, then walks its data entries: a PROPS entry is decoded into the view params, and a
 * VALUE entry is decoded into resolved data that picks the seller or global catalog path. Each
 * path builds a browse request from the current fulfilment centre and fetches in a coroutine
 * started through `TaskManager`, then publishes mapped items. The page size is read from
 * `viewParams` when the request is built, so it uses whatever PROPS entry has been decoded by
 * then.
 */
package com.ixdabex.business.catalog.cmp.vm.widget

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.model.internal.CatalogBrowseAllowedProductState
import com.ixdabex.business.catalog.cmp.model.internal.CatalogUseCase
import com.ixdabex.business.catalog.cmp.model.network.ItemBrowseRequest
import com.ixdabex.business.catalog.cmp.model.network.ProductListingsContext
import com.ixdabex.business.catalog.cmp.model.network.type.OwnersType
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.widget.HorizontalListViewParams
import com.ixdabex.business.catalog.cmp.model.widget.HorizontalListWidgetResolvedData
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogUpdateProductRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.repository.ItemSearchRepository
import com.ixdabex.business.catalog.cmp.util.CatalogItemMapper
import com.ixdabex.business.catalog.cmp.vm.BaseProductActionViewModel
import com.ixdabex.business.chimera.template.kmp.model.Widget
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.model.Location
import com.ixdabex.business.framework.base.kmp.model.PageInfo
import com.ixdabex.business.framework.base.kmp.model.ServiceProviderId
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.widgetframework.cmp.analytics.WidgetAnalyticsHolder
import com.ixdabex.business.widgetframework.cmp.models.ResolutionSubType
import com.ixdabex.business.widgetframework.cmp.models.enums.WidgetState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

/**
 * Most constructor dependencies are forwarded to `BaseProductActionViewModel`. The base's
 * `itemRepository` receives `catalogRepository`, while this class's own `itemRepository` is the
 * `ItemSearchRepository` that `loadWidget` uses for fetching.
 */
class HorizontalListWidgetViewModel(
    private val taskManager: TaskManager,
    private val itemRepository: ItemSearchRepository,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val catalogRepository: CatalogListingRepository,
    repository: CatalogUpdateProductRepository,
    private val toastManager: ToastNotifier,
    private val widgetAnalytics: WidgetAnalyticsHolder,
    private val json: Json,
    itemUpdateLogRegistry: ItemUpdateLogRegistry,
    catalogAnalytics: CatalogAnalytics,
    categoryTreeRepository: CategoryTreeRepository,
    chimeraStore: CatalogChimeraPreferenceStore,
    itemStockUpdateRegistry: ItemStockUpdateRegistry,
    analyticsContract: AnalyticsContract
) : BaseProductActionViewModel(
    json = json,
    analyticsContract = analyticsContract,
    itemUpdateLogRegistry = itemUpdateLogRegistry,
    repository = repository,
    fulfilmentCentreDataStore = fulfilmentCentreDataStore,
    taskManager = taskManager,
    toastManager = toastManager,
    itemRepository = catalogRepository,
    chimeraCachePreferenceStore = chimeraStore,
    stockUpdateRegistry = itemStockUpdateRegistry,
    analytics = catalogAnalytics,
    categoryTreeRepository = categoryTreeRepository
) {

    // -------------------------
    // View Params (metadata)
    // -------------------------
    private val _viewParams = MutableStateFlow(HorizontalListViewParams())
    /**
     * Screen analytics and the page id below both come from the same catalog management home
     * screen constant.
     */
    override fun getPageAnalytics(): ScreenAnalytics = CatalogScreen.CATALOG_MANAGEMENT_HOME_SCREEN

    override fun getPageId(): String = CatalogScreen.CATALOG_MANAGEMENT_HOME_SCREEN.screenName
    val viewParams: StateFlow<HorizontalListViewParams> = _viewParams.asStateFlow()

    // -------------------------
    // Horizontal List items
    // -------------------------
    private val _items = MutableStateFlow<List<CatalogItemRenderData>>(emptyList())
    val items: StateFlow<List<CatalogItemRenderData>> = _items.asStateFlow()

    /**
     * Starts as LOADING, becomes ERROR for an unsupported widget type, and becomes LOADED once a
     * VALUE entry has been handled.
     */
    private val _widgetState = MutableStateFlow(WidgetState.LOADING)
    val widgetState = _widgetState
    /**
     * Starts true, and `loadWidget` sets it to false only when a fetch returns an error or an
     * empty result.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()
    /**
     * Listing ids already published by the seller-catalog path. It is cleared each time a VALUE
     * entry is decoded, and the global path never reads or writes it.
     */
    private val shownListingIds = mutableListOf<String>()
    /**
     * Set from `widget.id` in `loadWidget`, falling back to an empty string when the id is null.
     */
    var widgetId = ""

    /**
     * Builds the browse request from the current fulfilment centre's unit id, listing id and
     * address location, plus the widget's listing context.
     */
    private suspend fun getCatalogItemBrowseRequest(
        context: ProductListingsContext,
        cuc: CatalogUseCase,
        maximumProductCard : Int?
    ): ItemBrowseRequest {
        val unitId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().unitId
        val listingId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().listingId
        val latLngDetails = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().address.location
        // Owners already present in the context are kept. Otherwise the global catalog uses a
        // one-element list holding the PINCODE value, and the seller catalog sends null.
        val service = context.owners ?: if (cuc == CatalogUseCase.GLOBAL_CATALOG) listOf(OwnersType.PINCODE.value) else null
        // The copied context always carries a `ServiceProviderId` built from the fulfilment
        // centre, replacing any id the widget supplied.
        val updatedContext = context.copy(owners = service , serviceProviderId = ServiceProviderId(unitId,listingId))
        // A missing limit falls back to 10 cards per page, so null gives maxPerPage = 10, read
        // FORWARD with no reference.
        val maxPerPage = maximumProductCard ?: 10
        val pageInfo = PageInfo(
            size = maxPerPage,
            direction = "FORWARD",
            reference = null
        )
        // The location is taken from the fulfilment centre's address, not from the widget data.
        return ItemBrowseRequest(
            location = Location(latLngDetails.latitude, latLngDetails.longitude),
            context = updatedContext,
            pageInfo = pageInfo,
        )
    }

    /**
     * Entries are handled in the order they appear in `widget.data`. When data is null, nothing is
     * decoded and the state stays LOADING.
     */
    fun loadWidget(widget: Widget) {
        _widgetState.value = WidgetState.LOADING
        // Any other widget type ends in ERROR before `widgetId` or any data is touched.
        if (widget.type != "ICON_TITLE_HORIZONTAL_LIST"){
            _widgetState.value = WidgetState.ERROR
            return
        }
        widgetId =  widget.id ?: ""
        widget.data?.forEach { dataItem ->

            when {
                // An entry whose subtype is neither PROPS nor VALUE, or whose `metaData` is null,
                // matches no branch and is ignored.
                dataItem.resolution?.subType == ResolutionSubType.PROPS.value &&
                        dataItem.metaData != null -> {

                    // `decodeFromJsonElement` throws on metadata that does not fit the serializer,
                    // and the exception leaves `loadWidget` uncaught.
                    val params = json.decodeFromJsonElement(
                        HorizontalListViewParams.serializer(),
                        dataItem.metaData!!
                    )
                    _viewParams.value = params
                }
                dataItem.resolution?.subType == ResolutionSubType.VALUE.value &&
                        dataItem.metaData != null -> {

                    val resolved = json.decodeFromJsonElement(
                        HorizontalListWidgetResolvedData.serializer(),
                        dataItem.metaData!!
                    )

                    val data = resolved.data
                    shownListingIds.clear()
                    // The allowed-state name maps to a use case. Only SELLER_CATALOG takes the
                    // search path; every other use case goes to the global filter path.
                    val allowedState =
                        CatalogBrowseAllowedProductState.fromName(data.allowedProductState)

                    val useCase =
                        CatalogBrowseAllowedProductState.toCatalogUseCase(allowedState)
                    if (useCase == CatalogUseCase.SELLER_CATALOG) {

                        // The fetch runs in a launched coroutine, so `loadWidget` carries on
                        // without waiting, and `widgetState` is set to LOADED before any results
                        // arrive.
                        taskManager.launchMain {
                            val apiRequest = getCatalogItemBrowseRequest(
                                context = data.context,
                                cuc = CatalogUseCase.SELLER_CATALOG,
                                maximumProductCard = _viewParams.value.maximumProductCard
                            )

                            // An error only clears `loading`. Results other than Success or Error
                            // fall into `else` and change nothing.
                            when (val rs = itemRepository.searchItems(apiRequest)) {
                                is ApiResult.Error -> {
                                    _loading.value = false
                                }

                                is ApiResult.Success ->{
                                    val retrivedItems=  rs.data.items.entries

                                   if(retrivedItems.isNotEmpty()){
                                       // Example: entries with listing ids A, A, B while
                                       // `shownListingIds` holds B. `distinctBy` gives A and B,
                                       // the filter keeps only A, A is recorded as shown, and
                                       // `items` becomes the single mapped A.
                                       val filteredItemSet = retrivedItems
                                           .distinctBy { it.listingId }
                                       // Skip listings this widget has already shown
                                       val uniqueFilteredItems = filteredItemSet.filter { it.listingId !in shownListingIds }
                                       shownListingIds += uniqueFilteredItems.map { it.listingId }

                                       // The mapped items replace the whole list rather than being
                                       // appended to it.
                                       _items.value =
                                           CatalogItemMapper.fromServiceProviderItems(ArrayList(uniqueFilteredItems))
                                   } else {
                                       // With no entries, the previous items stay in place and
                                       // only `loading` is cleared.
                                       _loading.value = false
                                   }

                                }

                                else -> Unit
                            }
                        }
                    } else {

                        taskManager.launchMain {
                            val apiRequest = getCatalogItemBrowseRequest(
                                context = data.context,
                                cuc = CatalogUseCase.GLOBAL_CATALOG,
                                maximumProductCard = _viewParams.value.maximumProductCard
                            )

                            // The global path calls `filterItems` instead of `searchItems` and
                            // does not de-duplicate by listing id.
                            when (val rs = itemRepository.filterItems(apiRequest)) {
                                is ApiResult.Error -> {
                                    _loading.value = false
                                }

                                is ApiResult.Success -> {
                                    val list =rs.data.items.entries
                                    // Emptiness here is judged by `unitSummaries`, and the mapper
                                    // also receives the allowed state, which it uses when
                                    // filtering the global results.
                                    if(list.unitSummaries.isNotEmpty()){
                                        _items.value =  CatalogItemMapper.filterGlobalBrowseItems(list , allowedState)
                                    }else{
                                        _loading.value = false
                                    }

                                }

                                else -> Unit
                            }
                        }
                    }
                    // Reached synchronously for every decoded VALUE entry, whichever catalog path
                    // was chosen.
                    _widgetState.value = WidgetState.LOADED
                }
            }
        }
    }

}
