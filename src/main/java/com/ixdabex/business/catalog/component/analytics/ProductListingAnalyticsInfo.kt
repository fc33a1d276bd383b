/*
 * Writes a product listing's page, source, unit, listing, seller code and hsn strings, plus its
 * maximum order quantity, into an AnalyticsInfoBuilder when invoked. Six values go through
 * putString and one through putInt, each under its own constant key, in constructor order.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ProductListingAnalyticsInfo(
    val pageId: String?,
    val source: String?,
    val productUnitId: String?,
    val productListingId: String?,
    val sellerCode: String?,
    val hsn: String?,
    val maxOrderQuantity: Int?
) : Function1<AnalyticsInfoBuilder, Unit> {
    override fun invoke(receiver: AnalyticsInfoBuilder) {
        with(receiver) {
            putString(
                key = StringAnalyticsConstants.pageId,
                value = pageId
            )
            putString(
                key = StringAnalyticsConstants.source,
                value = source
            )
            putString(
                key = StringAnalyticsConstants.productUnitId,
                value = productUnitId
            )
            putString(
                key = StringAnalyticsConstants.productListingId,
                value = productListingId
            )
            putString(
                key = StringAnalyticsConstants.sellerCode,
                value = sellerCode
            )
            putString(
                key = StringAnalyticsConstants.hsn,
                value = hsn
            )
            // maxOrderQuantity is the only numeric field, and a null value is passed to putInt as
            // is rather than replaced by a default.
            putInt(
                key = IntAnalyticsConstants.maxOrderQuantity,
                value = maxOrderQuantity
            )
        }
    }
}
