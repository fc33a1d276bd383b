/*
 * Looks up catalogue listings for a scanned or typed barcode and exposes the outcome as a
 * BarcodeScanState flow for the screen. A scan stores the source, barcode and screen flag, then
 * starts a paged load whose paging-source callbacks can later replace the Listings state with
 * Success or Error. The screen flag picks which page id and analytics screen are reported, so it
 * must be set before any analytics call. The selection and navigation methods only record
 * analytics events with the stored source.
 */
package com.ixdabex.business.catalog.cmp.vm.scanbarcode

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.catalog.component.analytics.BarcodeScannedAnalytics
import com.ixdabex.business.catalog.component.analytics.BarcodeSelectionAnalytics
import com.ixdabex.business.catalog.component.analytics.BarcodeSelectionAnalyticsInfo
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.model.ui.browse.CatalogListingsByBarcodePageRenderData
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.paging.CatalogItemByBarcodeRenderData
import com.ixdabex.business.catalog.cmp.paging.CatalogListingsByBarcodePagingInitData
import com.ixdabex.business.catalog.cmp.paging.CatalogListingsByBarcodePagingSource
import com.ixdabex.business.catalog.cmp.paging.PagingErrorType
import com.ixdabex.business.catalog.cmp.repository.BarcodeCatalogRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.vm.BaseCatalogViewModel
import com.ixdabex.business.catalog.cmp.vm.listings.ErrorType
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class CatalogListingsByBarcodeViewModel(
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    toastNotifier: ToastNotifier,
    private val catalogRepository: BarcodeCatalogRepository,
    json: Json,
    val analyticsContract: AnalyticsContract,
    private val taskManager: TaskManager,
    private val analytics: CatalogAnalytics,
    categoryTreeRepository: CategoryTreeRepository
) : BaseCatalogViewModel(json, analyticsContract, taskManager, analytics, categoryTreeRepository) {

    /**
     * Barcode of the current lookup; loadListingsAndGCProducts reads it when a load starts, so it
     * must be set first.
     */
    private val _barcode = MutableStateFlow("")
    val barcode: StateFlow<String> = _barcode.asStateFlow()

    /**
     * Where the scan came from, kept so typed barcodes and navigation analytics reuse it.
     */
    private val _source = MutableStateFlow("")
    val source: StateFlow<String> = _source.asStateFlow()

    /**
     * True for the listings screen, false for the custom-creation variant; getPageId and
     * getPageAnalytics branch on it.
     */
    internal val _isBarcodeListingScreen = MutableStateFlow(false)


    /**
     * Starts Idle and is written both from the load coroutine and from the paging callbacks, so
     * the last writer wins.
     */
    internal val _uiState = MutableStateFlow<BarcodeScanState>(BarcodeScanState.Idle)
    val uiState: StateFlow<BarcodeScanState> = _uiState.asStateFlow()

    /**
     * Cleared at the start of every load so a card picked for an earlier barcode does not carry
     * over.
     */
    private val _selectedItem = MutableStateFlow<CatalogItemRenderData?>(null)
    val selectedItem: StateFlow<CatalogItemRenderData?> = _selectedItem.asStateFlow()

    /** Shows the tapped card's item as the selected one. */
    fun proceedToSelectedItem(item: CatalogItemRenderData?) {
        _selectedItem.value = item
    }

    /** A barcode typed in the sheet reloads this screen for the same source. */
    fun onBarcodeEntered(barcode: String) = onBarcodeScanned(_source.value, barcode, _isBarcodeListingScreen.value)

    /**
     * Stores all three values before loading and before sending the page load event. The load
     * reads the barcode and getPageId reads the screen flag, so in the reverse order the event
     * would carry the previous screen's page id.
     */
    fun onBarcodeScanned(source: String, barcode: String, isBarcodeListingsScreen: Boolean) {
        _source.value = source
        _barcode.value = barcode
        _isBarcodeListingScreen.value = isBarcodeListingsScreen
        loadListingsAndGCProducts()
        sendPageLoad(
            AnalyticsEventFactory.create(
                BarcodeScannedAnalytics(
                    pageId = getPageId(),
                    source = source,
                    barcode = barcode
                )
            )
        )
    }

    /**
     * Builds a fresh pager for the stored barcode on the task manager's default scope and
     * publishes it as Listings.
     */
    fun loadListingsAndGCProducts() {
        taskManager.defaultScope().launch {
            _selectedItem.value = null
            // Captured once so every paging source the factory below builds queries the same
            // barcode, even if the flow changes later.
            val barcode = _barcode.value
            fun pagingSource() = CatalogListingsByBarcodePagingSource(
                repository = catalogRepository,
                taskManager = taskManager,
                fulfilmentCentreDataStore = fulfilmentCentreDataStore
            ).apply {
            // Only a network failure with no items at all moves the screen to Error. Other paging
            // errors leave the current state unchanged. When paging ends with one item the screen
            // gets it as Success, and with none it gets NO_ITEMS.
            initialize(
                initData = CatalogListingsByBarcodePagingInitData(barcode = barcode),
                errorListener = { errorType ->
                    when (errorType) {
                        PagingErrorType.NETWORK_CALL_FAILURE_WITHOUT_ANY_ITEMS -> {
                            _uiState.value = BarcodeScanState.Error(ErrorType.NETWORK_ERROR)
                        }

                        else -> {}
                    }
                },
                redirectListener = { item ->
                    _uiState.value = if (item != null) BarcodeScanState.Success(item) else BarcodeScanState.Error(ErrorType.NO_ITEMS)
                }
            )
            }

            // With these numbers the first load fetches 20 items and later pages 20 each. The next
            // page is requested once the list comes within 2 items of the loaded end, around item
            // 18 of 20.
            val pagingData = Pager(
                config = PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 2,
                    initialLoadSize = 20
                )
            ) {
                // The factory builds a new source on every call, initialised as above with its
                // callbacks attached.
                pagingSource()
            }.flow
                .map { render ->
                    render as PagingData<CatalogItemByBarcodeRenderData>
                }
                .cachedIn(viewModelScope)

            // Wraps the flow cached in viewModelScope, so a new collector reuses the loaded pages
            // instead of restarting the load while the view model lives.
            val pagingRenderData = CatalogListingsByBarcodePageRenderData(
                pagingData = pagingData
            )
            // Set after the pager is built. The source's redirect and error callbacks fire as
            // pages load, so they can replace this state with Success or Error afterwards.
            _uiState.value = BarcodeScanState.Listings(pagingRenderData)
        }
    }

    /**
     * Records the custom-creation tap as an analytics event; isSelected carries the caller's
     * screen flag, not the stored one.
     */
    fun navigateToCustomCreation(barcode: String, isBarcodeListingScreen: Boolean) {
        analytics.pdpAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.CATALOG_LISTINGS_BY_BARCODE_NAVIGATE_TO_CUSTOM_CREATION,
            AnalyticsEventFactory.create(
                BarcodeSelectionAnalytics(
                    pageId = getPageId(),
                    source = _source.value,
                    barcode = barcode,
                    isSelected = isBarcodeListingScreen
                )
            )
        )
    }

    /**
     * Sends the same event shape as navigateToCustomCreation plus the item's unit and listing ids;
     * isSelected takes the listings argument.
     */
    fun navigateToPdp(barcode: String, data: CatalogItemRenderData, listings: Boolean) {
        analytics.pdpAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.CATALOG_LISTINGS_BY_BARCODE_NAVIGATE_TO_PDP,
            AnalyticsEventFactory.create(
                BarcodeSelectionAnalyticsInfo(
                    pageId = getPageId(),
                    source = _source.value,
                    productUnitId = data.unitId,
                    productListingId = data.listingId,
                    barcode = barcode,
                    isSelected = listings
                )
            )
        )
    }

    /**
     * Example: after onBarcodeScanned with isBarcodeListingsScreen true this returns the listings
     * screen, and with false it returns the custom-creation screen.
     */
    override fun getPageAnalytics(): ScreenAnalytics {
        return if (_isBarcodeListingScreen.value)
            CatalogScreen.CATALOG_LISTINGS_BY_BARCODE_SCREEN
        else
            CatalogScreen.CATALOG_LISTINGS_BY_BARCODE_FOR_CUSTOM_CREATION_SCREEN
    }

    /**
     * Mirrors getPageAnalytics by returning the chosen screen's name, so both agree for the same
     * flag value.
     */
    override fun getPageId(): String {
        return if (_isBarcodeListingScreen.value)
            CatalogScreen.CATALOG_LISTINGS_BY_BARCODE_SCREEN.screenName
        else
            CatalogScreen.CATALOG_LISTINGS_BY_BARCODE_FOR_CUSTOM_CREATION_SCREEN.screenName
    }
}
