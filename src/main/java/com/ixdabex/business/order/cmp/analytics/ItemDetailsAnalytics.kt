/*
 * Copies one item's quantity and price values into an analytics builder when invoked. The two
 * quantities are added as ints, and every other value, prices and MRP included, is added as a
 * string exactly as given. The class holds only its constructor values, so invoking it changes
 * nothing in the instance.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ItemDetailsAnalytics(
    val initialQty: Int,
    val finalQty: Int,
    val itemName: String,
    val unitId: String,
    val listingId: String,
    val initialRate: String,
    val initialPrice: String,
    val mrpString: String,
    val sellableBatchId: String,
    val finalPrice: String
) : (AnalyticsInfoBuilder) -> Unit {
     /**
      * Keys are added in a fixed order: item identity first, then the initial values and batch,
      * then the final quantity and price.
      */
     override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.addString(StringAnalyticsConstants.itemName, itemName)
        analyticsInfo.addString(StringAnalyticsConstants.unitId, unitId)

        analyticsInfo.addString(StringAnalyticsConstants.listingId, listingId)

        analyticsInfo.addInt(IntAnalyticsConstants.initialQty, initialQty)
        analyticsInfo.addString(StringAnalyticsConstants.initialRate, initialRate)
        analyticsInfo.addString(StringAnalyticsConstants.initialPrice, initialPrice)
        analyticsInfo.addString(StringAnalyticsConstants.mrpString, mrpString)
        analyticsInfo.addString(StringAnalyticsConstants.sellableBatchId, sellableBatchId)
        analyticsInfo.addInt(IntAnalyticsConstants.finalQty, finalQty)
        analyticsInfo.addString(StringAnalyticsConstants.finalPrice, finalPrice)
    }
}
