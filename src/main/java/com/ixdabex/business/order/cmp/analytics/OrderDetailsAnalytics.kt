/*
 * Flattens an order summary into an analytics builder on invoke: id, status, item count, amount,
 * distance, fees, delivery type, three flags and image data. Every value passes through unchanged,
 * with no conversion or validation, under a key of the matching type.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class OrderDetailsAnalytics(
    val orderId: String,
    val status: String,
    val itemsCount: Int,
    val amount: Int,
    val distance: String,
    val deliveryFee: Int?,
    val discount: Int?,
    val deliveryType: String,
    val isOtpShown: Boolean,
    val isNextDayOrder: Boolean,
    val isPrescriptionOrder: Boolean,
    val imageCount: Int?,
    val imageLinks: String
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.addString(StringAnalyticsConstants.orderId, orderId)
        analyticsInfo.addString(StringAnalyticsConstants.status, status)
        analyticsInfo.addInt(IntAnalyticsConstants.itemsCount, itemsCount)
        analyticsInfo.addInt(IntAnalyticsConstants.amount ,amount)
        analyticsInfo.addString(StringAnalyticsConstants.distance ,distance)

        // deliveryFee, discount and imageCount are nullable and go straight to addInt, so the
        // builder's addInt accepts null, and how null is recorded is decided there.
        analyticsInfo.addInt(IntAnalyticsConstants.deliveryFee ,deliveryFee)
        analyticsInfo.addInt(IntAnalyticsConstants.discount ,discount)
        analyticsInfo.addString(StringAnalyticsConstants.deliveryType ,deliveryType)
        analyticsInfo.addBoolean(BooleanAnalyticsConstants.isOtpShown ,isOtpShown)

        analyticsInfo.addBoolean(BooleanAnalyticsConstants.isNextDayOrder, isNextDayOrder)
        analyticsInfo.addBoolean(BooleanAnalyticsConstants.isPrescriptionOrder ,isPrescriptionOrder)
        analyticsInfo.addInt(IntAnalyticsConstants.imageCount, imageCount)
        // imageLinks is a single String, so several links must be combined into one value before
        // construction.
        analyticsInfo.addString(StringAnalyticsConstants.imageLinks ,imageLinks)

    }
}
