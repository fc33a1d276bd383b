/*
 * Fills an AnalyticsInfoBuilder with six string fields that describe a product and its seller,
 * plus the maximum order quantity as an integer field.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ProductSellerAnalyticsLambda(
    private val pageId: String,
    private val source: String,
    private val productUnitId: String,
    private val productListingId: String,
    private val sellerCode: String,
    private val hsn: String,
    private val maxOrderQuantity: Int?,
) : (Any) -> Unit {
    /**
     * Every call writes the same captured values again in the same order, so reusing one instance
     * repeats identical data.
     */
    override fun invoke(it: Any) {
        it as AnalyticsInfoBuilder
        it.putString(StringAnalyticsConstants.pageId, pageId)
        it.putString(StringAnalyticsConstants.source, source)
        it.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        it.putString(StringAnalyticsConstants.productListingId, productListingId)
        it.putString(StringAnalyticsConstants.sellerCode, sellerCode)
        it.putString(StringAnalyticsConstants.hsn, hsn)
        it.putInt(IntAnalyticsConstants.maxOrderQuantity, maxOrderQuantity)
    }
}
