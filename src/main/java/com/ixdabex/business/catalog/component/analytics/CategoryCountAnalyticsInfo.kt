/*
 * Adds a category count and a subcategory count as int entries to the AnalyticsInfoBuilder that
 * invoke receives.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class CategoryCountAnalyticsInfo(
    val categoryCount: Int,
    val subcategoryCount: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Any argument other than an AnalyticsInfoBuilder throws at this cast before either entry
        // is written.
        val builder = p1 as AnalyticsInfoBuilder
        builder.putInt(IntAnalyticsConstants.categoryCount, categoryCount)
        builder.putInt(IntAnalyticsConstants.subcategoryCount, subcategoryCount)
        return Unit
    }
}
