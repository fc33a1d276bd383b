/*
 * Handles a click on an active offer in PDP V2. It tracks an analytics event that describes the
 * offer and whether it was selected, then opens the offer details screen. The item and offer are
 * serialized with the view model's Json instance and base64-encoded before they go into the
 * route's placeholders, so the receiving screen must decode base64 and then JSON.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CampaignSelectionAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.model.network.offers.GetAllProductOffersDiscountedPrice
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import okio.ByteString.Companion.encodeUtf8

internal class PdpActiveOfferClickAction(
    private val navController: NavController,
    private val viewModel: PDPV2ViewModel
) : (CatalogItemRenderData, GetAllProductOffersDiscountedPrice, Boolean) -> Unit {
    override fun invoke(
        data: CatalogItemRenderData,
        offerDetails: GetAllProductOffersDiscountedPrice,
        isSelected: Boolean
    ) {
        // The event carries the PDP V2 screen name, the unit id, the listing id (or an empty
        // string when null), the campaign id, the scheme type and the selection flag.
        viewModel.analytics.pdpAnalytics.apply {
            analyticsManager.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.PDP_ACTIVE_OFFER_CLICKED,
                AnalyticsEventFactory.create(
                    CampaignSelectionAnalytics(
                        CatalogScreen.PDP_V2_SCREEN.screenName,
                        data.unitId,
                        data.listingId.orEmpty(),
                        offerDetails.campaignId,
                        offerDetails.schemeInfo.type,
                        isSelected
                    )
                )
            )
        }
        // Both values are encoded before navigate is called, so an encoding exception stops the
        // navigation, but only after the analytics event has already been sent.
        val productDetails = with(viewModel.json) {
            encodeToString(CatalogItemRenderData.serializer(), data)
        }
        val offerDetailsInfoData = with(viewModel.json) {
            encodeToString(GetAllProductOffersDiscountedPrice.serializer(), offerDetails)
        }
        // Serialized arguments are put into the route base64-encoded; empty ones become "".
        navController.navigate(
            CatalogDeepLinkRoute.PdpOfferDetailsScreen.pdpOfferDetailsScreen.route
                .replace(
                    oldValue = "{source}",
                    newValue = CatalogScreen.PDP_V2_SCREEN.screenName
                )
                .replace(
                    oldValue = "{productDetails}",
                    newValue = productDetails.takeIf { it.isNotEmpty() }?.encodeUtf8()?.base64() ?: ""
                )
                .replace(
                    oldValue = "{offerDetails}",
                    newValue = offerDetailsInfoData.takeIf { it.isNotEmpty() }?.encodeUtf8()?.base64() ?: ""
                )
        )
    }
}
