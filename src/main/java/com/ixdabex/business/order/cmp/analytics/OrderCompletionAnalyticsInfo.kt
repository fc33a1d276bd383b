/*
 * Writes a completed order's summary into an analytics info builder when invoked. The success flag
 * goes in as a boolean, and the nine string fields are each put even when null.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class OrderCompletionAnalyticsInfo(
    val isSuccess: Boolean,
    val orderId: String?,
    val totalOrderValue: String?,
    val finalOrderValue: String?,
    val paymentMode: String?,
    val customerMobile: String?,
    val savingsAmount: String?,
    val viewLogActivity: String?,
    val items: String?,
    val source: String?

) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putBoolean(BooleanAnalyticsConstants.isSuccess, isSuccess)
        builder.put(StringAnalyticsConstants.orderId, orderId)
        // Several fields are stored under different keys: totalOrderValue as totalPrice,
        // finalOrderValue as priceAfterDiscount, customerMobile as phoneNumber and savingsAmount
        // as discountAmount.
        builder.put(StringAnalyticsConstants.totalPrice, totalOrderValue)
        builder.put(StringAnalyticsConstants.priceAfterDiscount, finalOrderValue)
        builder.put(StringAnalyticsConstants.paymentMode, paymentMode)
        builder.put(StringAnalyticsConstants.phoneNumber, customerMobile)
        builder.put(StringAnalyticsConstants.discountAmount, savingsAmount)
        builder.put(StringAnalyticsConstants.viewLogActivity, viewLogActivity)
        // items arrives as a single string, so the caller must join any list before construction.
        builder.put(StringAnalyticsConstants.items, items)
        builder.put(StringAnalyticsConstants.source, source)
    }
}
