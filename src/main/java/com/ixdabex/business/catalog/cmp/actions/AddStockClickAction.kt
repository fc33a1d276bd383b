/*
 * Handles an add-stock click on the product detail screen. It first tracks a PDP_ADD_STOCK_CLICKED
 * analytics event built from the view model's source, unit id and listing id, then navigates to
 * the stock inward route. The route template's placeholders are filled by plain string
 * replacement, using the caller's source and the view model's item render data encoded as base64.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.ListingAnalytics
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import okio.ByteString.Companion.encodeUtf8

/**
 * Implements () -> Unit, so an instance can be passed straight to a click handler; the view model,
 * nav controller and source are fixed for the instance's life.
 */
public class AddStockClickAction(
    public val viewModel: PDPV2ViewModel,
    public val navController: NavController,
    public val source : String
) : () -> Unit {
    override fun invoke() {
        val catalogAnalytics = viewModel.analytics.pdpAnalytics
        val screenName = CatalogScreen.PDP_V2_SCREEN.screenName
        catalogAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_ADD_STOCK_CLICKED,
            AnalyticsEventFactory.create(
                ListingAnalytics(
                    screenName,
                    viewModel.getSource(),
                    viewModel.getUnitId(),
                    viewModel.getListingId(),
                ),
            ),
        )
            val productDetails = viewModel.getItemRenderDataJson()

            // The track call has already been made by the time navigate runs. Source is inserted
            // unencoded. An empty product details string fills its placeholder with nothing
            // instead of going through okio's base64 encoding.
            navController.navigate(
                CatalogDeepLinkRoute.StockInwardScreen.stockInwardScreen.route.replace(
                    "{source}",
                    source
                ).replace(
                    "{productDetails}",
                    if (productDetails.isEmpty()) "" else productDetails.encodeUtf8().base64()
                )
            )

    }
}
