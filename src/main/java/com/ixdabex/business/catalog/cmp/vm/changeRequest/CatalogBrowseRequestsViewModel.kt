/*
 * Backs the change request browsing screen: it loads the tab set once and exposes the status
 * message and status tag maps that come with it. initialise starts a background load through
 * getChangeRequestsTabMeta. That method reads the change request config from the base class,
 * publishes the config's two maps, and returns either the configured tabs or four built-in ones.
 * The result fills the base class's tab list, selects the first tab and sends a page load event
 * named after that tab.
 */
package com.ixdabex.business.catalog.cmp.vm.changeRequest

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.TabIdentifierAnalytics
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.chimera.CatalogRequestTabData
import com.ixdabex.business.catalog.cmp.chimera.RequestMeta
import com.ixdabex.business.catalog.cmp.chimera.StatusTagMeta
import com.ixdabex.business.catalog.cmp.chimera.StatusToMessageMapMeta
import com.ixdabex.business.catalog.cmp.model.network.SourceFilters
import com.ixdabex.business.catalog.cmp.repository.CatalogCRRepositoryContract
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogUpdateProductRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class CatalogBrowseRequestsViewModel(
    analyticsContract: AnalyticsContract,
    itemStockUpdateRegistry: ItemStockUpdateRegistry,
    itemUpdateLogRegistry: ItemUpdateLogRegistry,
    val analytics: CatalogAnalytics,
    chimeraPreferenceStore: CatalogChimeraPreferenceStore,
    repository: CatalogUpdateProductRepository,
    catalogCrRepository: CatalogCRRepositoryContract,
    catalogListingRepository: CatalogListingRepository,
    categoryTreeRepository: CategoryTreeRepository,
    toastNotifier: ToastNotifier,
    store: CurrentFulfilmentCentreDataStore,
    taskManager: TaskManager,
    json: Json,
) : BaseCatalogBrowseRequestsViewModel(
    analyticsContract,
    itemStockUpdateRegistry,
    itemUpdateLogRegistry,
    analytics,
    chimeraPreferenceStore,
    repository,
    catalogCrRepository,
    catalogListingRepository,
    categoryTreeRepository,
    toastNotifier,
    store,
    taskManager,
    json,
) {
    /**
     * The bottom-sheet CTA and item selection are tracked by the tab view models; loading here is
     * started only through initialise.
     */
    override fun onBottomSheetCtaClicked() {}
    override fun onItemSelected() {}

    /**
     * Set before the load is launched, so every later call to initialise returns at once,
     * including calls made while the first load is still running or after it produced no tabs.
     */
    private var isInitialised = false

    /**
     * Keyed by status string. It starts as an empty map and is replaced only when the config
     * carries a status-to-message mapping, so a missing config keeps the previous value.
     */
    private val mutableStatusToMessageMap =
        MutableStateFlow<Map<String, StatusToMessageMapMeta>>(hashMapOf())

    val statusToMessageMap: StateFlow<Map<String, StatusToMessageMapMeta>> = mutableStatusToMessageMap.asStateFlow()

    // ── statusTagMeta ───────────────────────────────────────────────────────────

    private val mutableStatusTagMeta = MutableStateFlow<Map<String, StatusTagMeta>>(hashMapOf())

    /**
     * Read-only view of the status tag map, filled the same way as statusToMessageMap but from the
     * config's statusTagMeta.
     */
    val statusTagMeta: StateFlow<Map<String, StatusTagMeta>> = mutableStatusTagMeta.asStateFlow()

    /**
     * Returns the tabs to show and, as a side effect, publishes the config's maps. The maps are
     * updated before the tab decision, so they are set even when the built-in tabs are used.
     */
    suspend fun getChangeRequestsTabMeta(): List<CatalogRequestTabData> {
        val config = getCatalogChangeRequestConfig()
        config?.statusToMessageMapping?.let { mutableStatusToMessageMap.value = it }
        config?.statusTagMeta?.let { mutableStatusTagMeta.value = it }
        // A config tabData list wins even when it is empty; initialise then sets the empty list
        // and selects no tab.
        config?.tabData?.let { return it }
        // Fallback when there is no config or no tabData: four tabs in fixed order, All, In
        // Review, Approved and Rejected, where each of the last three uses one SourceFilters that
        // pairs a source list with a single status.
        return buildList {
            add(CatalogRequestTabData("All", RequestMeta(sourceFilters = SourceFilters.defaultFilters())))
            add(
                CatalogRequestTabData(
                    "In Review",
                    RequestMeta(
                        sourceFilters = mutableListOf(
                            SourceFilters(
                                mutableListOf("ARK", "ARK_API", "VERIFIED", "OATHKEEPER"),
                                mutableListOf("UNDER_REVIEW"),
                            ),
                        ),
                    ),
                ),
            )
            // Approved accepts one more source, SETU, than In Review and Rejected do.
            add(
                CatalogRequestTabData(
                    "Approved",
                    RequestMeta(
                        sourceFilters = mutableListOf(
                            SourceFilters(
                                mutableListOf("ARK", "ARK_API", "VERIFIED", "OATHKEEPER", "SETU"),
                                mutableListOf("APPROVED"),
                            ),
                        ),
                    ),
                ),
            )
            add(
                CatalogRequestTabData(
                    "Rejected",
                    RequestMeta(
                        sourceFilters = mutableListOf(
                            SourceFilters(
                                mutableListOf("ARK", "ARK_API", "VERIFIED", "OATHKEEPER"),
                                mutableListOf("REJECTED"),
                            ),
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * Can be called repeatedly; only the first call loads tabs.
     */
    fun initialise() {
        if (isInitialised) return
        isInitialised = true
        // The config read runs on the IO dispatcher, and its results go into state flows rather
        // than being returned.
        viewModelScope.launch(Dispatchers.IO) {
            val fetchedTabs = getChangeRequestsTabMeta()
            mutableTabList.value = fetchedTabs
            // With no tabs, the tab list is still set to empty, but the selected tab and the page
            // load event are skipped, which also keeps first() from throwing
            // NoSuchElementException.
            if (fetchedTabs.isEmpty()) return@launch
            mutableTabState.value = tabList.value.first()
            // The page load event carries the first tab's display name, for example "All" when the
            // built-in tabs are used.
            sendPageLoad(
                AnalyticsEventFactory.create(TabIdentifierAnalytics(fetchedTabs.first().displayName)),
            )
        }
    }
}
