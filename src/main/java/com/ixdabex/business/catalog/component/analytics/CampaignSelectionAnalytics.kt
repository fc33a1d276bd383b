/*
 * Captures one campaign being selected or deselected for a listing. Invoking it with an
 * AnalyticsInfoBuilder writes five strings and the selection flag.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class CampaignSelectionAnalytics(
    val pageId: String,
    val productUnitId: String,
    val listingId: String,
    val campaignId: String,
    val identifier: String,
    val isSelected: Boolean,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putString(StringAnalyticsConstants.pageId, pageId)
        builder.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        // listingId is written under the productListingId key, as BarcodeAnalytics2 and
        // SellableBatchAnalytics do, rather than under the listingId key that ListingAnalytics
        // uses.
        builder.putString(StringAnalyticsConstants.productListingId, listingId)
        builder.putString(StringAnalyticsConstants.campaignId, campaignId)
        builder.putString(StringAnalyticsConstants.identifier, identifier)
        // Both selecting and deselecting produce this event; only this boolean tells them apart.
        builder.putBoolean(BooleanAnalyticsConstants.isSelected, isSelected)
    }
}
