/*
 * Handles a search-icon click on the seller listings. It tracks a click event with the view
 * model's page id, then navigates to the catalog listing search route. The route carries a fixed
 * source name and a BrowseProductsPageConfig, serialized with the view model's Json, that limits
 * results to the given subcategory and to live product statuses.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.PageIdOrStateSetter
import com.ixdabex.business.catalog.cmp.model.network.ProductListingsContext
import com.ixdabex.business.catalog.cmp.model.ui.CatalogProductStatus
import com.ixdabex.business.catalog.cmp.model.widget.BrowseProductsPageConfig
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.listings.SellerCatalogProductListingsTabViewModel

internal class SellerListingsNavigationAction(
    private val viewModel: SellerCatalogProductListingsTabViewModel,
    private val navController: NavController,
    private val subCategoryId: String,
) : Function0<Unit> {
    override fun invoke() {
        val catalogAnalytics = viewModel.analytics.pdpAnalytics
        val pageId = viewModel.getPageId()
        // The page id is read from the view model when the click happens, so the event records the
        // page that was showing at that moment.
        catalogAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.CATALOG_SEARCH_ICON_CLICKED,
            AnalyticsEventFactory.create(PageIdOrStateSetter(pageId, 0)),
        )
        navController.navigate(
            route =
                CatalogDeepLinkRoute.CatalogListingSearch.catalogListingSearch.buildRoute(
                    source = "SELLER_CATALOG_LISTINGS",
                    browseProductsPageConfigJson =
                        viewModel.json.encodeToString(
                            serializer = BrowseProductsPageConfig.serializer(),
                            value =
                                BrowseProductsPageConfig(
                                    title = "Live products",
                                    null,
                                    context = ProductListingsContext(
                                        categories = listOf(subCategoryId),
                                        statuses = CatalogProductStatus.liveProductStatuses(),
                                    ),
                                    allowedProductState = "ONLY_ADDED_PRODUCTS",
                                ),
                        ),
                ),
        )
    }
}
