/*
 * Holds the Compose state for the seller's product listing screen and links it to the catalog base
 * view model and analytics. The state covers the selected product status, a filter flag, the
 * status choices and the page index, plus plain flags for refresh and tab setup. The constructor
 * passes its dependencies through to BaseCatalogViewModel. Analytics sees the screen through the
 * SELLER_CATALOG_PRODUCT_LISTING_SCREEN entry. Barcode capture is handed off by navigating to a
 * scan route.
 */
package com.ixdabex.business.catalog.cmp.vm.listings

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.model.ui.CatalogProductStatus
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.vm.BaseCatalogViewModel
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.serialization.json.Json

class SellerCatalogProductListingViewModel(
    json: Json,
    taskManager: TaskManager,
    val analytics: CatalogAnalytics,
    categoryTreeRepository: CategoryTreeRepository,
    chimeraPreferenceStore: CatalogChimeraPreferenceStore,
    analyticsContract: AnalyticsContract,
) : BaseCatalogViewModel(
    json = json,
    analyticsContract = analyticsContract,
    analytics = analytics,
    taskManager = taskManager,
    categoryTreeRepository = categoryTreeRepository
) {

    /**
     * The screen opens on LIVE products until another status is chosen.
     */
    val productStatus = mutableStateOf(CatalogProductStatus.LIVE)
    val hasFilter = mutableStateOf(false)
    /**
     * Offers every CatalogProductStatus entry, in declaration order.
     */
    val statusOptions = mutableStateOf(CatalogProductStatus.entries)
    /**
     * Plain var, not Compose state, so changing it does not trigger recomposition.
     */
    var isRefreshing = false

    val pageIndex = mutableStateOf(0)
    /**
     * Like isRefreshing, a plain flag that Compose does not observe.
     */
    var isTabInitialized = false

    /**
     * The scan route is built from the tab view model's page id, not from this view model's.
     */
    fun onBarcodeCaptureRequested(tabViewModel: SellerCatalogProductListingsTabViewModel, navController: NavController) =
        navController.navigate(CatalogDeepLinkRoute.BarcodeScanScreen.barcodeScanScreen.buildRoute(tabViewModel.getPageId()))

    /**
     * Uses the same CatalogScreen entry as getPageAnalytics, so the page id and the screen
     * analytics always agree.
     */
    override fun getPageId(): String {
        return CatalogScreen.SELLER_CATALOG_PRODUCT_LISTING_SCREEN.screenName
    }

    override fun getPageAnalytics(): ScreenAnalytics {
        return CatalogScreen.SELLER_CATALOG_PRODUCT_LISTING_SCREEN
    }
}
