/*
 * Builds the analytics payload for a partial-fulfilment toggle on one product. It writes a fixed
 * page id, the order id, the new toggle value, the product identifiers and name, and an optional
 * MRP and selling price, all eight in a fixed order on each invoke.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class PartialFulfilmentAnalyticsLambda(
    val orderId: String,
    val toggleValue: Boolean,
    val productUnitId: String,
    val productListingId: String,
    val productName: String,
    val mrp: Int?,
    val sellingPrice: Int?
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * Identical for every instance, so all events from this class share one page id.
     */
    val pageId = "PARTIAL_FULFILMENT"
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putString(key = StringAnalyticsConstants.pageId, value = pageId)
        builder.putString(key = StringAnalyticsConstants.orderId, value = orderId)
        builder.putBoolean(key = BooleanAnalyticsConstants.toggleValue, value = toggleValue)
        builder.putString(key = StringAnalyticsConstants.productUnitId, value = productUnitId)
        builder.putString(key = StringAnalyticsConstants.productListingId, value = productListingId)
        builder.putString(key = StringAnalyticsConstants.productName, value = productName)
        // mrp and sellingPrice may be null and go to putInt without a check, unlike the string
        // fields, which are non-null.
        builder.putInt(key = IntAnalyticsConstants.mrp, value = mrp)
        builder.putInt(key = IntAnalyticsConstants.sellingPrice, value = sellingPrice)
    }
}
