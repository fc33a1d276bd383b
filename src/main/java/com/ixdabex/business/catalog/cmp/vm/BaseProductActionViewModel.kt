/*
 * Extends the catalog base with state shared by product-action screens: a free-form transient
 * value, an action flow, a screen-state flow and an MRP nudge config loaded from preferences when
 * the ViewModel is built. Per-listing edit logs and stock updates are looked up in their
 * registries. When a listing has none registered, a flow holding null is returned instead. Card
 * clicks are tracked with the page id, unit id and listing id. Each mutable flow declared here is
 * private and exposed only through a read-only view.
 */
package com.ixdabex.business.catalog.cmp.vm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateLogData
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.UpdateItemLogData
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.AnalyticsLazyListBuilder
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.chimera.CatalogProductActionMrpNudgeConfig
import com.ixdabex.business.catalog.cmp.model.ui.ScreenState
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.repository.UpdateProductRepository
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Passes its analytics contract, taskManager, catalog analytics and category tree repository to
 * BaseCatalogViewModel, so both classes track through the same instances.
 */
abstract class BaseProductActionViewModel(
    private val json: Json,
    private val analyticsContract: AnalyticsContract,
    private val itemUpdateLogRegistry: ItemUpdateLogRegistry,
    private val repository: UpdateProductRepository,
    private val itemRepository: CatalogListingRepository,
    fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val taskManager: TaskManager,
    private val toastManager: ToastNotifier,
    private val chimeraCachePreferenceStore: CatalogChimeraPreferenceStore,
    private val stockUpdateRegistry: ItemStockUpdateRegistry,
    private val analytics: CatalogAnalytics,
    categoryTreeRepository: CategoryTreeRepository,
) : BaseCatalogViewModel(json, analyticsContract, taskManager, analytics, categoryTreeRepository) {
    /**
     * Compose state typed Any? that starts as null; it is public and writable, so readers must
     * check and cast whatever a caller stored in it.
     */
    val transientState: MutableState<Any?> = mutableStateOf(null)
    /**
     * Starts as Cancelled, so collectors of action get a value at once, before any action has been
     * set.
     */
    private val mutableAction: MutableStateFlow<Action2> = MutableStateFlow(Action2.Cancelled)
    val action = mutableAction.asStateFlow()

    /**
     * Holds Initial until a screen state is assigned.
     */
    private val mutableProductState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState.Initial)
    val productState: StateFlow<ScreenState> = mutableProductState.asStateFlow()

    /**
     * Stays null before the preference read finishes, when no value is stored, and when reading or
     * decoding throws.
     */
    private val mutableMrpNudgeConfig: MutableStateFlow<CatalogProductActionMrpNudgeConfig?> = MutableStateFlow(null)
    val mrpNudgeConfig: StateFlow<CatalogProductActionMrpNudgeConfig?> =
        mutableMrpNudgeConfig.asStateFlow()

    /**
     * Launched on viewModelScope, so the read ends with the ViewModel; mrpNudgeConfig may change
     * from null to a config after a screen has first collected it.
     */
    init {
        // Loads the MRP nudge config from preferences; any failure clears it.
        viewModelScope.launch {
            try {
                // A null read skips decoding and leaves the value unchanged, while a stored string
                // that does not match CatalogProductActionMrpNudgeConfig throws and lands in the
                // catch.
                chimeraCachePreferenceStore.readValue(CatalogChimeraPreferenceStore.catalogProductActionMrpNudgeConfig)
                    ?.let { mutableMrpNudgeConfig.value = json.decodeFromString<CatalogProductActionMrpNudgeConfig>(it) }
            } catch (e: Exception) {
                mutableMrpNudgeConfig.value = null
            }
        }
    }

    /** The update log of one listing's pending edit, for its card; null until one is tracked. */
    fun getItemUpdateFlow(id: String): StateFlow<UpdateItemLogData?> = itemUpdateLogRegistry.getLogFlow(id) ?: MutableStateFlow(null)

    /** The stock update of one listing, for its card; null until one is tracked. */
    fun getItemStockUpdateData(id: String): StateFlow<ItemStockUpdateLogData?> = stockUpdateRegistry.getStockUpdateFlow(id) ?: MutableStateFlow(null)

    /**
     * Only tracks the click; the analytics builder gets the page id, the card's unit and listing
     * ids, and 0 as its last argument.
     */
    fun onItemCardClicked(data: CatalogItemRenderData) {
        analyticsContract.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.CATALOG_LISTING_ITEM_CARD_CLICKED,
            AnalyticsEventFactory.create(AnalyticsLazyListBuilder(getPageId(), data.unitId, data.listingId, 0)),
        )
    }
}
