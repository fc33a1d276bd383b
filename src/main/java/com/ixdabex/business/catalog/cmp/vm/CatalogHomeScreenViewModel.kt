/*
 * Holds the catalog home screen state: it fetches the live and out-of-stock product counts for the
 * current fulfilment centre and publishes them, along with the expandable FAB actions, through
 * read-only state flows. loadCatalogData builds a browse request from the stored fulfilment centre
 * details and runs it on the task manager's default scope. On success it replaces the UI state and
 * sends a page-load analytics event with the same counts. The fabActionsLoaded flag separates the
 * first call, which also publishes the FAB actions, from later calls, which only refresh counts.
 */
package com.ixdabex.business.catalog.cmp.vm

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.catalog.component.analytics.ActionTypeAnalyticsInfo
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.StockCountAnalytics
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.model.network.ItemBrowseRequest
import com.ixdabex.business.catalog.cmp.model.network.ProductListingsContext
import com.ixdabex.business.catalog.cmp.model.ui.CatalogHomeViewData
import com.ixdabex.business.catalog.cmp.model.ui.CatalogProductStatus
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.repository.ItemBrowseRepository
import com.ixdabex.business.catalog.cmp.repository.UpdateProductRepository
import com.ixdabex.business.designsystem.component.fab.PBExpandableFABAction
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.model.Location
import com.ixdabex.business.framework.base.kmp.model.PageInfo
import com.ixdabex.business.framework.base.kmp.model.ServiceProviderId
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class CatalogHomeScreenViewModel(
    json: Json,
    analyticsContract: AnalyticsContract,
    private val taskManager: TaskManager,
    private val catalogRepository: ItemBrowseRepository,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    chimeraPreferenceStore: CatalogChimeraPreferenceStore,
    val catalogAnalytics: CatalogAnalytics,
    categoryTreeRepository: CategoryTreeRepository,
    private val listingRepository: CatalogListingRepository,
    private val serviceRepository: UpdateProductRepository,
    private val toastManager: ToastNotifier,
    itemUpdateLogsRegistry: ItemUpdateLogRegistry,
    itemStockUpdateRegistry: ItemStockUpdateRegistry,
) : BaseProductActionViewModel(
    json,
    analyticsContract,
    itemUpdateLogsRegistry,
    serviceRepository,
    listingRepository,
    fulfilmentCentreDataStore,
    taskManager,
    toastManager,
    chimeraPreferenceStore,
    itemStockUpdateRegistry,
    catalogAnalytics,
    categoryTreeRepository,
) {

    /**
     * The count request in loadCatalogData reports its progress through uiState, not through this
     * flow.
     */
    private val _loading = MutableStateFlow(false)

    val loading = _loading.asStateFlow()

    /**
     * Kotlin runs init blocks and property initialisers in declaration order, so _uiState,
     * _fabActions and fabActionsLoaded, declared below, are still uninitialised here; code added
     * to this block must not read them.
     */
    init {
        taskManager.defaultScope().launch {
        }
        requireSuperCategoryData()
    }

    /**
     * Each of the three lookups below reads the fulfilment centre details separately. Missing
     * details fall back to empty unit and listing ids and to coordinates 0.0, 0.0, so the request
     * is still built. Only LIVE, OOS and INACTIVE statuses are requested, with a page size of 1,
     * because the caller reads only the response's counts.
     */
    private suspend fun getItemBrowseRequest(): ItemBrowseRequest {
        val unitId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.unitId
        val listingId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.listingId
        val location = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.address?.location
        val latitude = location?.latitude ?: 0.0
        val longitude = location?.longitude ?: 0.0
        return ItemBrowseRequest(
            location = Location(latitude = latitude, longitude = longitude),
            context = ProductListingsContext(
                serviceProviderId = ServiceProviderId(unitId ?: "", listingId ?: ""),
                statuses = listOf(
                    CatalogProductStatus.LIVE.status,
                    CatalogProductStatus.OOS.status,
                    CatalogProductStatus.INACTIVE.status
                )
            ),
            pageInfo = PageInfo(size = 1, "FORWARD", null),
            false,
            false
        )
    }

    /**
     * Starts from CatalogHomeViewData defaults until the first count response arrives.
     */
    private val _uiState = MutableStateFlow(CatalogHomeViewData())
    val uiState: StateFlow<CatalogHomeViewData> = _uiState.asStateFlow()
    /**
     * Seeded with the three catalog-creation actions, so collectors see them even before the first
     * loadCatalogData call republishes the same list.
     */
    private val _fabActions = MutableStateFlow(
        listOf(
            PBExpandableFABAction.CATALOG_CREATION_ADD_CUSTOM_PRODUCT,
            PBExpandableFABAction.CATALOG_CREATION_BROWSE_CATALOG,
            PBExpandableFABAction.CATALOG_CREATION_SCAN_BARCODE
        )
    )
    val fabActions = _fabActions.asStateFlow()

    // Set once the FAB actions have been published on the first load.
    val fabActionsLoaded = MutableStateFlow(false)
    /**
     * Refreshes product counts, and on the first call also sets fabActionsLoaded and republishes
     * the FAB actions. Each branch launches coroutines on the default scope and returns at once,
     * so overlapping calls can run concurrent requests whose results land in whatever order they
     * finish.
     */
    fun loadCatalogData() {
        if (fabActionsLoaded.value) {
            taskManager.defaultScope().launch {
                // Set before the request so the UI can show progress; both the success and failure
                // paths below clear it.
                _uiState.value = _uiState.value.copy(isGetProductCountsApiInProgress = true)
                when (val response = catalogRepository.browseItems(getItemBrowseRequest())) {
                    is ApiResult.Success -> {
                        // Replaces the whole state instead of copying it, so any other field goes
                        // back to its default. Counts index 0 is the live count and index 1 the
                        // out-of-stock count: [12, 3] gives "12" and "3", while [12] or null gives
                        // "0" for whichever is missing.
                        _uiState.value = CatalogHomeViewData(
                            liveProductCount = response.data.response.counts?.getOrNull(0)
                                ?.toString()
                                ?: "0",
                            oosCount = response.data.response.counts?.getOrNull(1)
                                ?.toString()
                                ?: "0", isGetProductCountsApiInProgress = false
                        )
                        // Page-load analytics is sent only on success, with the same counts as
                        // Ints that default to 0.
                        sendPageLoad(
                            AnalyticsEventFactory.create(
                                StockCountAnalytics(
                                    liveCount = response.data.response.counts?.getOrNull(0) ?: 0,
                                    oosCount = response.data.response.counts?.getOrNull(1) ?: 0
                                )
                            )

                        )
                    }
                    else -> _uiState.value = _uiState.value.copy(isGetProductCountsApiInProgress = false)
                }
            }
        } else {
            // Set synchronously before any coroutine is launched, so a second call made while
            // these are still running already takes the refresh-only branch.
            fabActionsLoaded.value = true
            taskManager.defaultScope().launch {
                // Assigns a list equal to the seeded one; a StateFlow emits only when the new
                // value is unequal to the current one, so collectors see no change from this.
                _fabActions.value = listOf(
                         PBExpandableFABAction.CATALOG_CREATION_ADD_CUSTOM_PRODUCT,
                         PBExpandableFABAction.CATALOG_CREATION_BROWSE_CATALOG,
                         PBExpandableFABAction.CATALOG_CREATION_SCAN_BARCODE
                      )
            }


            // Same count request and state handling as the refresh-only branch above.
            taskManager.defaultScope().launch {
                _uiState.value = _uiState.value.copy(isGetProductCountsApiInProgress = true)
                when (val response = catalogRepository.browseItems(getItemBrowseRequest())) {
                    is ApiResult.Success -> {
                        _uiState.value = CatalogHomeViewData(
                            liveProductCount = response.data.response.counts?.getOrNull(0)
                                ?.toString()
                                ?: "0",
                            oosCount = response.data.response.counts?.getOrNull(1)
                                ?.toString()
                                ?: "0", isGetProductCountsApiInProgress = false
                        )
                        sendPageLoad(
                            AnalyticsEventFactory.create(
                                StockCountAnalytics(
                                    liveCount = response.data.response.counts?.getOrNull(0) ?: 0,
                                    oosCount = response.data.response.counts?.getOrNull(1) ?: 0
                                )
                            )

                        )
                    }
                    else -> _uiState.value = _uiState.value.copy(isGetProductCountsApiInProgress = false)
                }
            }
        }
    }
    /**
     * Page analytics and page id both come from CATALOG_MANAGEMENT_HOME_SCREEN, so the two stay
     * aligned.
     */
    override fun getPageAnalytics(): ScreenAnalytics = CatalogScreen.CATALOG_MANAGEMENT_HOME_SCREEN

    override fun getPageId() = CatalogScreen.CATALOG_MANAGEMENT_HOME_SCREEN.screenName

    /**
     * Sent straight to the analytics contract under the CATALOG category, with additionType as the
     * action type.
     */
    fun trackAdditionSelected(additionType: String) {
        catalogAnalytics.pdpAnalytics.analyticsManager.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.CATALOG_ADDITION_SELECTED,
            properties = AnalyticsEventFactory.create(ActionTypeAnalyticsInfo(additionType))
        )
    }
}
