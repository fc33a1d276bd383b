/*
 * Writes a fixed page id, together with the caller's source and barcode, into an
 * AnalyticsInfoBuilder when the instance is invoked.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class CustomCreationScreenAnalytics(
    private val source: String,
    private val barcode: String
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * This is private and has no constructor parameter, so callers cannot change it and every
     * invocation reports this constant string.
     */
    private val pageId: String = "CATALOG_CUSTOM_CREATION_SCREEN"
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
        analyticsInfo.putString(StringAnalyticsConstants.barcode, barcode)
    }
}
