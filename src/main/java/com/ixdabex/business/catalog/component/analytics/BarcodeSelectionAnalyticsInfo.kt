/*
 * Writes a barcode selection event into an AnalyticsInfoBuilder when an instance is invoked as a
 * function. The five nullable strings go in as string entries and the selection flag goes in as a
 * boolean entry, each under its own key from the analytics constants.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class BarcodeSelectionAnalyticsInfo(
    val pageId: String?,
    val source: String?,
    val productUnitId: String?,
    val productListingId: String?,
    val barcode: String?,
    val isSelected: Boolean
) : (AnalyticsInfoBuilder) -> Unit {

    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfo.putString(StringAnalyticsConstants.productListingId, productListingId)
        analyticsInfo.putString(StringAnalyticsConstants.barcode, barcode)
        // The flag is a non-null Boolean, so it is passed as a definite true or false, unlike the
        // nullable strings above.
        analyticsInfo.putBoolean(BooleanAnalyticsConstants.isSelected, isSelected)
    }
}
