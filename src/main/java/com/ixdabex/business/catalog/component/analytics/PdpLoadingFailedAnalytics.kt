/*
 * Describes a failed product-detail load by writing page, source, optional unit and listing ids,
 * an ean entry and an optional reason into an AnalyticsInfoBuilder. PdpLoadingTracker builds one
 * instance per failure and passes it to AnalyticsEventFactory.create.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class PdpLoadingFailedAnalytics(
    private val pageId: String,
    private val source: String,
    private val productUnitId: String?,
    private val productListingId: String?,
    private val reason: String?,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * This is not a constructor parameter, so it stays null for every instance and the ean key is
     * always given null.
     */
    private val ean: String? = null

    /**
     * Nullable ids and the reason are forwarded unchanged, so how a null is treated is decided by
     * putString in the builder.
     */
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfo.putString(StringAnalyticsConstants.productListingId, productListingId)
        analyticsInfo.putString(StringAnalyticsConstants.ean, ean)
        analyticsInfo.putString(StringAnalyticsConstants.reason, reason)
    }
}
