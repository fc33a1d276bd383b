/*
 * Writes the payment mode and order id on every invoke. It adds collected cash, returned cash and
 * the error message only when each one is non-null.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class PaymentAnalyticsLambda(
    val paymentMode: String,
    val collectedCash: String?,
    val returnedCash: String?,
    val errorMessage: String?,
    val orderId: String,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putString(StringAnalyticsConstants.paymentMode, paymentMode)
        // Each optional key is skipped instead of being written as null, so an event without an
        // error carries no errorMessage entry at all.
        collectedCash?.let { builder.putString(StringAnalyticsConstants.collectedCash, it) }
        returnedCash?.let { builder.putString(StringAnalyticsConstants.returnedCash, it) }
        errorMessage?.let { builder.putString(StringAnalyticsConstants.errorMessage, it) }
        builder.putString(StringAnalyticsConstants.orderId, orderId)
    }
}
