/*
 * Builds an analytics callback that writes page id, source and barcode into an
 * AnalyticsInfoBuilder as strings, along with one boolean.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Like BarcodeScannedAnalytics, but also records whether the barcode is selected, as a boolean.
 */
class BarcodeSelectionAnalytics(
    val pageId: String,
    val source: String,
    val barcode: String,
    val isSelected: Boolean
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(info: AnalyticsInfoBuilder) {
        info.putString(StringAnalyticsConstants.pageId, pageId)
        info.putString(StringAnalyticsConstants.source, source)
        info.putString(StringAnalyticsConstants.barcode, barcode)
        // The flag goes through putBoolean under a boolean constant, so it is stored as a typed
        // value, not as text.
        info.putBoolean(BooleanAnalyticsConstants.isSelected, isSelected)
    }
}
