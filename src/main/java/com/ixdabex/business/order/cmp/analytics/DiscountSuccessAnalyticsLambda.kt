/*
 * Writes the discount text, total price, discounted price and success flag into an
 * AnalyticsInfoBuilder. Every field is non-null, so all four entries are written on each invoke.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class DiscountSuccessAnalyticsLambda(
    val discountString: String,
    val totalPrice: String,
    val priceAfterDiscount: String,
    val isSuccess: Boolean
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        // Prices arrive as preformatted strings and are written as they are, with no arithmetic or
        // rounding here.
        builder.putString(StringAnalyticsConstants.discountString, discountString)
        builder.putString(StringAnalyticsConstants.totalPrice, totalPrice)
        builder.putString(StringAnalyticsConstants.priceAfterDiscount, priceAfterDiscount)
        builder.putBoolean(BooleanAnalyticsConstants.isSuccess, isSuccess)
    }
}
