/*
 * Writes one fixed string into an AnalyticsInfoBuilder: either the given page id under pageId, or,
 * when built with no arguments, IN_STORE_ORDER_TODAY_SALES under source.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class InStoreSalesAnalyticsLambda private constructor(
    private val branch: Int,
    private val value: String,
) : (Any) -> Unit {
    constructor(pageId: String) : this(0, pageId)

    constructor() : this(1, "IN_STORE_ORDER_TODAY_SALES")

    override fun invoke(b: Any) {
        b as AnalyticsInfoBuilder
        // The private constructor lets branch be only 0 (the pageId form) or 1 (the no-argument
        // form).
        when (branch) {
            0 -> b.putString(StringAnalyticsConstants.pageId, value)
            else -> b.putString(StringAnalyticsConstants.source, value)
        }
    }
}
