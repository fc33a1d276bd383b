/*
 * Supplies an analytics block that adds nothing to the builder.
 */
package com.ixdabex.business.home.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class EmptyAnalyticsInfo : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) = Unit
}
