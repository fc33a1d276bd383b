/*
 * Fills an AnalyticsInfoBuilder with a product's order limit event when invoked. Six string
 * entries go in for page, source, unit, listing, seller code and hsn, and then the quantity goes
 * in as an int entry.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class MaxOrderQuantityAnalyticsInfo(
    val pageId: String?,
    val source: String?,
    val productUnitId: String?,
    val productListingId: String?,
    val sellerCode: String?,
    val hsn: String?,
    val maxOrderQuantity: Int?
) : (AnalyticsInfoBuilder) -> Unit {

    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfo.putString(StringAnalyticsConstants.productListingId, productListingId)
        analyticsInfo.putString(StringAnalyticsConstants.sellerCode, sellerCode)
        analyticsInfo.putString(StringAnalyticsConstants.hsn, hsn)
        // maxOrderQuantity is nullable, so an unknown limit reaches putInt as null rather than as
        // a number such as 0.
        analyticsInfo.putInt(IntAnalyticsConstants.maxOrderQuantity, maxOrderQuantity)
    }
}
