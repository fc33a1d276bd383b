/*
 * Copies campaign event fields into an AnalyticsInfoBuilder when the instance is invoked as a
 * function, one putString per field in constructor order. Null values are passed through as they
 * are, so the builder decides how to handle them.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class CampaignAnalyticsInfo(
    val pageId: String?,
    val source: String?,
    val productUnitId: String?,
    val productListingId: String?,
    val campaignId: String?,
    val identifier: String?
) : (AnalyticsInfoBuilder) -> Unit {

    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfo.putString(StringAnalyticsConstants.productListingId, productListingId)
        // campaignId and identifier are the two entries this event adds to the shared page,
        // source, unit and listing set.
        analyticsInfo.putString(StringAnalyticsConstants.campaignId, campaignId)
        analyticsInfo.putString(StringAnalyticsConstants.identifier, identifier)
    }
}
