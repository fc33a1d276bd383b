/*
 * Reports a product within an order for partial fulfilment analytics. Each invocation writes the
 * page id first, then the order id and the product's listing id, unit id and name.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class PartialFulfilmentAnalytics(
    private val orderId: String?,
    private val productListingId: String?,
    private val productUnitId: String?,
    private val productName: String?,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * Fixed rather than a constructor parameter, so every event from this class carries
     * "PARTIAL_FULFILMENT".
     */
    private val pageId = "PARTIAL_FULFILMENT"
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        with(analyticsInfo) {
            putString(StringAnalyticsConstants.pageId, pageId)
            putString(StringAnalyticsConstants.orderId, orderId)
            putString(StringAnalyticsConstants.productListingId, productListingId)
            putString(StringAnalyticsConstants.productUnitId, productUnitId)
            putString(StringAnalyticsConstants.productName, productName)
        }
    }
}
