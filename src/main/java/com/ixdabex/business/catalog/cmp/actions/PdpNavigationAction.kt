/*
 * Handles a tap on a catalog item from the product page. It first records a create-an-offer click
 * event, using the source and IDs from the view model, then serializes the item with the view
 * model's Json. The base64-encoded JSON and the screen name are placed into the select-an-offer
 * route, which is then navigated to.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavController

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.ProductPageAnalyticsInfo
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel

import okio.ByteString.Companion.encodeUtf8

class PdpNavigationAction(val navController: NavController, val viewModel: PDPV2ViewModel) :
    (CatalogItemRenderData) -> Unit {
    override fun invoke(p1: CatalogItemRenderData) {

        val pdpAnalytics = viewModel.analytics.pdpAnalytics
        val pageId = CatalogScreen.PDP_V2_SCREEN.screenName
        // Tracking runs before the route is built and navigated to, so the click is recorded even
        // if navigation later throws.
        pdpAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_CREATE_AN_OFFER_CLICKED,
            AnalyticsEventFactory.create(
                ProductPageAnalyticsInfo(pageId, viewModel.getSource(), viewModel.getUnitId(), viewModel.getListingId()),
            ),
        )

        // `replace` swaps every literal occurrence of each placeholder. For example, an item that
        // encoded to `{}` would fill `{productDetails}` with `e30=`.
        var link =
            CatalogDeepLinkRoute.PdpSelectAnOfferScreen.pdpSelectAnOfferScreen.route
        // product details travel as base64 of their JSON form
        link = link.replace(
            oldValue = "{source}",
            newValue = CatalogScreen.PDP_V2_SCREEN.screenName,
        ).replace(
            oldValue = "{productDetails}",
            newValue = viewModel.json.encodeToString(CatalogItemRenderData.serializer(), p1)
                .let { if (it.isEmpty()) "" else it.encodeUtf8().base64() },
        )
        // The filled route string must match a destination pattern registered on this controller
        // for navigation to succeed.
        navController.navigate(link)
    }
}
