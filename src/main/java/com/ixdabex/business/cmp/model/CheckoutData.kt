/*
 * Pairs a checkout reason with analytics metadata; the one-argument constructor builds that
 * metadata from an empty factory block.
 */
package com.ixdabex.business.cmp.model

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory

data class CheckoutData(
    val checkoutReason: CheckOutReason,
    val additionalMeta: AnalyticsInfoBuilder,
) {
    constructor(checkoutReason: CheckOutReason) : this(
        checkoutReason,
        AnalyticsEventFactory.create {},
    )
}
