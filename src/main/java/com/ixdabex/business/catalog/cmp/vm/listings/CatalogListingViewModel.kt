/*
 * Builds the paging request for a catalog listing from a browse configuration and a screen source,
 * both held in state flows. getCatalogProductListingsInitData combines the use case, the allowed
 * product state, the query text and a context from getCatalogProductListingsContext. That context
 * starts from the configured context and replaces the selected facets, the current fulfilment
 * centre, the owners default and a collapse flag chosen by screen source. The screen source also
 * sets the analytics screen and page id. browseConfig must be set before a context is built, while
 * the use case and allowed state fall back to defaults when it is null.
 */
package com.ixdabex.business.catalog.cmp.vm.listings

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.model.internal.CatalogBrowseAllowedProductState
import com.ixdabex.business.catalog.cmp.model.internal.CatalogUseCase
import com.ixdabex.business.catalog.cmp.model.network.ProductListingsContext
import com.ixdabex.business.catalog.cmp.model.network.type.OwnersType
import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingScreenSource
import com.ixdabex.business.catalog.cmp.model.widget.BrowseProductsPageConfig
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
 * ViewModel for catalog product listings opened with a [BrowseProductsPageConfig].
 */
class CatalogListingViewModel(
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
    json: Json,
) : BaseCatalogProductListingsViewModel(
    analyticsContract,
    itemStockUpdateRegistry,
    itemUpdateLogRegistry,
    catalogAnalytics,
    chimeraPreferenceStore,
    source,
    repository,
    catalogListingRepository,
    itemSearchRepository,
    categoryTreeRepository2,
    toastNotifier,
    store,
    taskManager2,
    json,
) {

    /**
     * This and getPageId read screenSource when called, so they report the most recently set
     * source, starting from NO_SOURCE.
     */
    override fun getPageAnalytics(): ScreenAnalytics = screenSource.value.screen

    override fun getPageId(): String = screenSource.value.screen.screenName

    /**
     * Holds the constructor's store so the context builder can read the current fulfilment
     * centre's unit and listing ids.
     */
    val fulfilmentCentreDataStore3: CurrentFulfilmentCentreDataStore = store

    /**
     * Null until a configuration is set. While null, the use case is GLOBAL_CATALOG and the
     * allowed state is ALL, but building a context needs a value here.
     */
    val browseConfig = MutableStateFlow<BrowseProductsPageConfig?>(null)

    /**
     * This is the same flow instance as browseConfig, not a copy, so a write through either name
     * is seen through both.
     */
    val browseConfigState: MutableStateFlow<BrowseProductsPageConfig?> = browseConfig

    /**
     * hold the information about screen where the current listing is being displayed.
     */
    val screenSource: MutableStateFlow<CatalogListingScreenSource> =
        MutableStateFlow(CatalogListingScreenSource.NO_SOURCE)

    /**
     * Precondition: browseConfig.value must be non-null, because the !! below throws
     * NullPointerException otherwise. Facets, provider, owners and collapse field replace the
     * configured values, and every other field is kept.
     */
    override suspend fun getCatalogProductListingsContext(): ProductListingsContext {

        val fulfillmentCentreDetails = fulfilmentCentreDataStore3.getCurrentFulfilmentCentreDetails()
        val listingId = fulfilmentCentreDataStore3.getCurrentFulfilmentCentreDetails().listingId
        val owners = browseConfig.value?.context?.owners
        return browseConfig.value!!.context.copy(
            selectedFacets = FacetMapper.toSelectedFacetMetas(facetsState),
            serviceProviderId = ServiceProviderId(
                unitId = fulfillmentCentreDetails.unitId,
                listingId = listingId
            ),
            owners = if (owners == null && getCatalogUseCase() == CatalogUseCase.GLOBAL_CATALOG) {
                // Example: a config with null owners whose allowed state maps to GLOBAL_CATALOG
                // gets listOf(OwnersType.PINCODE.value). An empty owners list is not null, so it
                // is sent unchanged.
                listOf(OwnersType.PINCODE.value)
            } else owners,
            collapseField = when (screenSource.value) {
                // Each listing source takes its own collapse flag from the chimera config. A
                // missing config gives null, and so does any other source, including NO_SOURCE.
                CatalogListingScreenSource.GLOBAL_CATALOG_LISTINGS -> getCatalogListingScreenChimeraConfig()?.collapseAtGlobalListing

                CatalogListingScreenSource.CUSTOM_CATALOG_LISTINGS -> getCatalogListingScreenChimeraConfig()?.collapseAtCustomListing

                CatalogListingScreenSource.SELLER_CATALOG_OOS -> getCatalogListingScreenChimeraConfig()?.collapseAtSellerListing

                else -> null
            }
        )
    }

    /**
     * The query is null when either the config or its query is absent. The use case, the allowed
     * state and the context are each read from browseConfig separately at call time.
     */
    override suspend fun getCatalogProductListingsInitData(): CatalogItemPagingInitData = CatalogItemPagingInitData(
        useCase = getCatalogUseCase(),
        allowedProductState = allowedProductState,
        contextAsTypedObject = getCatalogProductListingsContext(),
        query = browseConfig.value?.query?.text,
    )

    override fun getCatalogUseCase(): CatalogUseCase {
        // With no config, this returns GLOBAL_CATALOG without consulting allowedProductState.
        // Otherwise the use case is derived from that state.
        return if (browseConfig.value == null) CatalogUseCase.GLOBAL_CATALOG
        else CatalogBrowseAllowedProductState.toCatalogUseCase(allowedProductState)
    }

    /**
     * This is recomputed on every read from the current config and never cached. fromName parses
     * the config's allowedProductState string.
     */
    val allowedProductState: CatalogBrowseAllowedProductState
        get() = if (browseConfig.value == null) {
            CatalogBrowseAllowedProductState.ALL
        } else {
            CatalogBrowseAllowedProductState.fromName(
                browseConfig.value!!.allowedProductState,
            )
        }

}
