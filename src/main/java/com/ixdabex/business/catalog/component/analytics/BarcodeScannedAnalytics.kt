/*
 * Writes the page ID, source and scanned barcode as string attributes when the analytics builder
 * invokes it.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Records the same fields as BarcodeSelectionAnalytics, without isSelected.
 */
class BarcodeScannedAnalytics(
    val pageId: String,
    val source: String,
    val barcode: String,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * Values are put exactly as given, with no empty-value checks.
     */
    override fun invoke(info: AnalyticsInfoBuilder) {
        info.putString(StringAnalyticsConstants.pageId, pageId)
        info.putString(StringAnalyticsConstants.source, source)
        info.putString(StringAnalyticsConstants.barcode, barcode)
    }
}
