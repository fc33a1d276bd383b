/*
 * Defines a no-argument function object for the delete-offer tap on the offer details screen. It
 * first tracks an analytics event built from the view model's current source and the loaded offer,
 * then opens the delete confirmation dialog through the shared state. It only accepts
 * OfferDetailsState.Success, so it can be built only after the details have loaded.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CampaignAnalyticsInfo
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.vm.pdp.OfferDetailsState
import com.ixdabex.business.catalog.cmp.vm.pdp.PDPOfferDetailsViewModel

/**
 * deleteDialogState is owned by the caller, and this handler only writes to it.
 */
class DeleteOfferClickHandler(
    private val viewModel: PDPOfferDetailsViewModel,
    private val offerState: OfferDetailsState.Success,
    private val deleteDialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {

        // The event is tracked before the dialog flag changes, so an exception thrown while
        // building or tracking it leaves the dialog closed.
        viewModel.analytics.pdpAnalytics.analyticsManager.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.OFFER_DETAILS_DELETE_OFFER_CLICKED,
            properties = AnalyticsEventFactory.create(
                CampaignAnalyticsInfo(
                    pageId = CatalogScreen.PDP_OFFER_DETAILS_SCREEN.screenName,
                    source = viewModel.source.value,
                    productUnitId = offerState.catalogItemRenderData.unitId,
                    productListingId = offerState.catalogItemRenderData.listingId,
                    identifier = offerState.offerDetails.schemeInfo.type,
                    campaignId = offerState.offerDetails.campaignId
                )
            )
        )
        // The handler only ever sets the flag to true and never resets it.
        deleteDialogState.value = true

    }

}
