package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Fills the analytics info with the source, the action and, when present, the order id.
 */
internal class AnalyticsInfoLambda(
    private val source: String,
    private val action: String,
    private val orderId: String?
) : (AnalyticsInfoBuilder) -> Unit {

    /**
     * Source and action are always put, in this order, whatever their contents.
     */
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.put(StringAnalyticsConstants.source, source)
        builder.put(StringAnalyticsConstants.action, action)
        // With no order id the key is left out entirely rather than put with a null value.
        if (orderId != null) {
            builder.put(StringAnalyticsConstants.orderId, orderId)
        }
    }
}
