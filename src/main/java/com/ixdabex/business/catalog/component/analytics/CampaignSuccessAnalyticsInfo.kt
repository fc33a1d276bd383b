/*
 * Fills an AnalyticsInfoBuilder with a campaign outcome when invoked: the same six string entries
 * as the plain campaign info, followed by a boolean success flag.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class CampaignSuccessAnalyticsInfo(
    val pageId: String?,
    val source: String?,
    val productUnitId: String?,
    val productListingId: String?,
    val campaignId: String?,
    val identifier: String?,
    val isSuccess: Boolean
) : (AnalyticsInfoBuilder) -> Unit {

    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfo.putString(StringAnalyticsConstants.productListingId, productListingId)
        analyticsInfo.putString(StringAnalyticsConstants.campaignId, campaignId)
        analyticsInfo.putString(StringAnalyticsConstants.identifier, identifier)
        // isSuccess is a non-null Boolean, so the outcome is always supplied as true or false,
        // while any of the string entries above may be null.
        analyticsInfo.putBoolean(BooleanAnalyticsConstants.isSuccess, isSuccess)
    }
}
