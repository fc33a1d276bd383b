/*
 * Serves as an AnalyticsInfoBuilder block that records the outcome of a discounted order. It
 * writes the prices before and after the discount, the payment mode, the order id and a success
 * flag, all captured at construction and written on each invoke.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class DiscountOrderAnalyticsLambda(
    val discountString: String?,
    val totalPrice: String,
    val priceAfterDiscount: String,
    val paymentMode: String,
    val orderId: String,
    val isSuccess: Boolean
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        // A null discountString leaves the key out entirely instead of writing it, so an event
        // without a discount carries one entry fewer.
        discountString?.let { builder.putString(StringAnalyticsConstants.discountString, it) }
        builder.putString(StringAnalyticsConstants.totalPrice, totalPrice)
        builder.putString(StringAnalyticsConstants.priceAfterDiscount, priceAfterDiscount)
        builder.putString(StringAnalyticsConstants.paymentMode, paymentMode)
        builder.putString(StringAnalyticsConstants.orderId, orderId)
        builder.putBoolean(BooleanAnalyticsConstants.isSuccess, isSuccess)
    }
}
