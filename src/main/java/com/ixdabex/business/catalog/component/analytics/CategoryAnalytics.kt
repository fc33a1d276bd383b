/*
 * Fills an AnalyticsInfoBuilder with a page id, a category id and a product category, each under
 * the matching StringAnalyticsConstants key, for use wherever a builder-filling function is
 * accepted, such as AnalyticsEventFactory.create.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class CategoryAnalytics(val pageId: String, val categoryId: String, val productCategory: String) :
    Function1<AnalyticsInfoBuilder, Unit> {
    override fun invoke(analyticsInfoBuilder: AnalyticsInfoBuilder) {
        analyticsInfoBuilder.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.categoryId, categoryId)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.productCategory, productCategory)
    }
}
