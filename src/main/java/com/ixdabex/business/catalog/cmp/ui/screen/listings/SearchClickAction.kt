/*
 * Handles taps on the listing bar's search control. It first logs one of two analytics events,
 * picked by whether the bar is in search mode, each carrying the view model's page id. It then
 * opens the listing search screen. Navigation happens only for a non-null query.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings

import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingSearchScreenSource
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingScreenSource
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingViewModel

/**
 * Logs a click on the search bar or the search icon and, when a query is present,
 * opens the listing search screen for it.
 */
class SearchClickAction(
    private val showSearchBar: Boolean,
    private val viewModel: CatalogListingViewModel,
    private val query: String?,
    private val navController: NavController,
    private val source: CatalogListingScreenSource,
) : () -> Unit {
    override fun invoke() {
        // For example, showSearchBar true logs CATALOG_SEARCH_BAR_CLICKED, and false logs
        // CATALOG_SEARCH_ICON_CLICKED. Both branches send the same payload.
        if (showSearchBar) {
            val catalogAnalytics = viewModel.analytics.pdpAnalytics
            val pageId = viewModel.getPageId()
            catalogAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.CATALOG_SEARCH_BAR_CLICKED,
                AnalyticsEventFactory.create { put(StringAnalyticsConstants.pageId, pageId) },
            )
        } else {
            val catalogAnalytics = viewModel.analytics.pdpAnalytics
            val pageId = viewModel.getPageId()
            catalogAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.CATALOG_SEARCH_ICON_CLICKED,
                AnalyticsEventFactory.create { put(StringAnalyticsConstants.pageId, pageId) },
            )
        }
        // A null query logs the event without navigating. An empty string still navigates.
        query?.let {
            // The listing source is converted to a search screen source through its name. That
            // name and the raw query are then passed into the route.
            navController.navigate(
                CatalogDeepLinkRoute.CatalogListingSearch.catalogListingSearch.buildRoute(
                    CatalogListingSearchScreenSource.fromName(source.name).name,
                    it,
                )
            )
        }
    }
}
