/*
 * Tracks CATALOG_PRODUCT_SHOW_HISTORY_CLICKED for a product listing and then opens the requests
 * history screen for that listing. The listing and unit ids come from the caller at invoke time,
 * while the source comes from the view model.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.ProductListingVisitAnalytics
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel

public class ShowHistoryNavigationAction(
    public val navController: NavController,
    public val viewModel: PDPV2ViewModel,
) : (String, String) -> Unit {
    /**
     * unitId feeds only the analytics event; the route receives just listingId.
     */
    override fun invoke(listingId: String, unitId: String) {
        val tracker = viewModel.analytics.pdpAnalytics
        val screenName = CatalogScreen.PDP_V2_SCREEN.screenName
        val source = viewModel.getSource()
        tracker.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.CATALOG_PRODUCT_SHOW_HISTORY_CLICKED,
            AnalyticsEventFactory.create(
                ProductListingVisitAnalytics(
                    screenName,
                    source,
                    listingId,
                    unitId,
                ),
            ),
        )

        // Only {productListingId} is replaced, with listingId inserted as is and no encoding,
        // after the tracking call has been made.
        navController.navigate(
            CatalogDeepLinkRoute.RequestsHistoryScreen.requestsHistoryScreen.route.replace(
                "{productListingId}",
                listingId,
            ),
        )
    }
}
