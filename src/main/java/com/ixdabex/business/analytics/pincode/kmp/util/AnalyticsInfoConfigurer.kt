/*
 * Fills a builder with fixed sample values: pageId "a", bid "be", status false and mrp 100.
 * Because it is an (AnalyticsInfoBuilder) -> Unit object, it can be passed where a
 * builder-receiver block is expected.
 */
package com.ixdabex.business.analytics.pincode.kmp.util

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal object AnalyticsInfoConfigurer : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) = builder.run {
        addString(StringAnalyticsConstants.pageId,"a")
        addString(StringAnalyticsConstants.bid,"be")
        addBoolean(BooleanAnalyticsConstants.status,false)
        addInt(IntAnalyticsConstants.mrp,100)
    }
}
