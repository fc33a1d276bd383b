/*
 * Serves as a zero-argument click handler whose three untyped slots mean different things for each
 * kind. For kind 0, primary is the tab view model, secondary is the nav controller and tertiary is
 * unused. For other kinds, secondary and tertiary are the query states and primary is a follow-up
 * callback. A wrong pairing shows up as a ClassCastException only when the action fires.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.PageIdOrStateSetter
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.listings.SellerCatalogProductListingsTabViewModel

internal class SearchBarActionCallback(
    private val primary: Any,
    private val secondary: Any,
    private val tertiary: Any,
    private val kind: Int,
) : Function0<Unit> {
    // kind 0 tracks the barcode icon click and opens the scanner; any other kind clears the search query.
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = primary as SellerCatalogProductListingsTabViewModel
                val catalogAnalytics = viewModel.analytics.pdpAnalytics
                val pageId = viewModel.getPageId()
                // The event is tracked before navigating and is tagged with the page id read at
                // click time.
                catalogAnalytics.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.CATALOG_SEARCH_BARCODE_ICON_CLICKED,
                    AnalyticsEventFactory.create(PageIdOrStateSetter(pageId, 0)),
                )
                (secondary as NavController).navigate(
                    CatalogDeepLinkRoute.BarcodeScanScreen.barcodeScanScreen.buildRoute(
                        CatalogScreen.SELLER_CATALOG_PRODUCT_LISTING_SCREEN.screenName,
                    ),
                )
            }
            else -> {
                (secondary as MutableState<String>).value = ""
                (tertiary as MutableState<TextFieldValue>).value = TextFieldValue(text = "")
                (primary as () -> Unit).invoke()
            }
        }
    }
}
