/*
 * Acts as an AnalyticsInfoBuilder block that writes a fixed source tag together with the listings
 * and query strings captured at construction.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class CreateNewOrderAnalyticsLambda(
    val listings: String,
    val query: String
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * Constant for every instance, so each event from this class reports the same source whatever
     * the listings or query.
     */
    val orderSource: String = "IN_STORE_CREATE_NEW_ORDER"

    override fun invoke(p1: AnalyticsInfoBuilder) {
        p1.putString(StringAnalyticsConstants.source, orderSource)
        p1.putString(StringAnalyticsConstants.listings, listings)
        p1.putString(StringAnalyticsConstants.query, query)
    }
}
