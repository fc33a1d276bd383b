/*
 * Backs the screen that lists change requests for one listing. It passes every dependency
 * unchanged to BaseCatalogBrowseRequestsViewModel. On creation it starts an IO coroutine that
 * reads the change-request config, publishes the status-message and status-tag maps, and fills the
 * tab list. When a paging input is needed, createPagingSource combines the typed query, listingId
 * and the source filters of the first tab marked for search. Because of that, listingId has to be
 * set before loadRequestHistory is called.
 */
package com.ixdabex.business.catalog.cmp.vm.changeRequest

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.chimera.CatalogRequestTabData
import com.ixdabex.business.catalog.cmp.chimera.StatusTagMeta
import com.ixdabex.business.catalog.cmp.chimera.StatusToMessageMapMeta
import com.ixdabex.business.catalog.cmp.model.network.SourceFilters
import com.ixdabex.business.catalog.cmp.paging.CatalogCRPagingInitData
import com.ixdabex.business.catalog.cmp.repository.CatalogCRRepositoryContract
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogUpdateProductRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class CatalogRequestHistoryViewModel(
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
    json,
) {

    /**
     * Kept public so code outside the view model can use the same CatalogAnalytics instance that
     * was given to the base class.
     */
    val catalogAnalytics = analytics

    /**
     * Compose state that is read once per createPagingSource call, as typed and without trimming.
     * Nothing in this class reloads when it changes, so a new load must be requested separately.
     */
    val searchQuery = mutableStateOf("")

    /** The listing whose requests are shown; the screen sets it before loading. */
    val listingId = MutableStateFlow<String?>(null)

    /**
     * Public entry to the base class's trackPageLoad; the analytics info is passed through
     * unchanged.
     */
    fun trackEvent(analyticsInfo: com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder) = trackPageLoad(analyticsInfo)
    /**
     * Public entry to the base class's initialiseState; the flag is forwarded as is.
     */
    fun loadRequestHistory(shouldFetchChimera: Boolean) = initialiseState(shouldFetchChimera)

    override fun onItemSelected() {
        // empty
    }

    override fun onBottomSheetCtaClicked() {
        // empty
    }

    /**
     * Keyed by status string and starts empty. It is replaced only when the config supplies a
     * mapping.
     */
    private val mutableStatusToMessageMap = MutableStateFlow<Map<String, StatusToMessageMapMeta>>(HashMap())
    val statusToMessageMap = mutableStatusToMessageMap.asStateFlow()

    private val mutableStatusTagMeta = MutableStateFlow<Map<String, StatusTagMeta>>(HashMap())
    val statusTagMeta = mutableStatusTagMeta.asStateFlow()

    /**
     * Runs once per view model instance. tabList stays empty until the config read on the IO
     * dispatcher finishes and writes mutableTabList.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            mutableTabList.value = getChangeRequestsTabMeta()
        }
    }

    private suspend fun getChangeRequestsTabMeta(): ArrayList<CatalogRequestTabData> {
        val chimeraConfig = getCatalogChangeRequestConfig()
        // Each map is written only when the config has it, so a missing field keeps the earlier
        // map instead of clearing it.
        chimeraConfig?.statusToMessageMapping?.let { mutableStatusToMessageMap.value = it }
        chimeraConfig?.statusTagMeta?.let { mutableStatusTagMeta.value = it }
        // With no config, or a config without tab data, the screen gets an empty tab list.
        return chimeraConfig?.tabData ?: ArrayList()
    }

    override fun getPageAnalytics(): ScreenAnalytics {
        return CatalogScreen.CATALOG_REQUESTS_HISTORY_SCREEN
    }

    override fun getPageId(): String = CatalogScreen.CATALOG_REQUESTS_HISTORY_SCREEN.screenName

    /**
     * Builds the paging input from the state as it is at the moment of the call.
     */
    override fun createPagingSource(): CatalogCRPagingInitData {
        val search = searchQuery.value
        // Example: with tabs A (useForSearch false), B (true) and C (true), B's filters are used.
        // The defaults are used if no tab is marked, if B has no requestMeta or sourceFilters, or
        // if tabList is still empty.
        val sourceFilters = tabList.value.firstOrNull { it.useForSearch }?.requestMeta?.sourceFilters
            ?: SourceFilters.defaultFilters()
        return CatalogCRPagingInitData(
            query = search,
            listingId = listingId.value,
            sourceFilters = sourceFilters,
        )
    }

}
