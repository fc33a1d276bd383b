/*
 * Records a return together with its price data. Quantity, reason, total and subtotal are always
 * added, while the specific reason and the discount are added only when non-null. Every value is a
 * String, so numbers must be formatted before construction.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ReturnPriceAnalytics(
    val returnQtyValue: String,
    val returnReason: String,
    val specificReason: String?,
    val totalPrice: String,
    val subTotal: String,
    val discountAmount: String?
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.addString(StringAnalyticsConstants.returnQty, returnQtyValue)
        analyticsInfo.addString(StringAnalyticsConstants.returnReason, returnReason)

        specificReason?.let { analyticsInfo.addString(StringAnalyticsConstants.returnSpecificReason, it) }

        analyticsInfo.addString(StringAnalyticsConstants.totalPrice, totalPrice)
        analyticsInfo.addString(StringAnalyticsConstants.subTotal, subTotal)
        // A null discount omits the discountAmount key, whereas an empty or "0" string would still
        // be sent.
        discountAmount?.let { analyticsInfo.addString(StringAnalyticsConstants.discountAmount, it) }
    }
}
