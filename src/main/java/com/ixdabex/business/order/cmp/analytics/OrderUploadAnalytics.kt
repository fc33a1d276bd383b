/*
 * Records an order image upload outcome in an analytics builder, with the order id, status and
 * source as strings and the uploaded and failed counts as integers.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class OrderUploadAnalytics(
    val orderId: String,
    val status: String,
    val uploadedCount: Int,
    val failedCount: Int,
    val source: String
) : (AnalyticsInfoBuilder) -> Unit {

    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putString(StringAnalyticsConstants.orderId, orderId)
        builder.putString(StringAnalyticsConstants.status, status)
        // Counts are passed through as given, so zero or negative values reach the builder
        // unchanged.
        builder.putInt(IntAnalyticsConstants.uploadedCount, uploadedCount)
        builder.putInt(IntAnalyticsConstants.failedCount, failedCount)
        builder.putString(StringAnalyticsConstants.source, source)
    }
}
